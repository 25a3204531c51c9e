/*
 * Groups Record rows of one type into local-time hour buckets and returns, for each bucket, either
 * the sums or the averages of value and secondaryValue, in hour order. getHourlySums and
 * getHourlyAverages in HealthDao_Impl pass their raw long bounds straight through and run an
 * instance once through DBUtil.performSuspending.
 */
package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HourlySumQuery implements Function1 {
    // 0 sums the values per hour, any other value averages them
    public final byte operation;
    /**
     * Bound against startTime with no conversion, so it must already be in the stored unit; the
     * SQL divides startTime by 1000 as if it held epoch milliseconds.
     */
    public final long start;
    /**
     * Compared with endTime, so a record counts only if it ends at or before this value.
     */
    public final long end;
    /**
     * Turned into stored text by __RecordType_enumToString; a null type makes that switch throw.
     */
    public final RecordType type;

    public HourlySumQuery(HealthDao_Impl dao, RecordType type, long start, long end, byte operation) {
        this.operation = operation;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.operation) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) connection;
                // startTime / 1000 is integer division, so 7_259_999 ms becomes 7_259 s. strftime
                // then labels it 'YYYY-MM-DD HH:00' in the device's local zone, and every record
                // starting in the same local hour shares that label. ORDER BY works because the
                // labels sort as text in time order. A record is bucketed by its start only, even
                // if it runs into the next hour.
                SQLiteStatement _stmt = _connection.prepare("\n    SELECT \n        strftime('%Y-%m-%d %H:00', startTime / 1000, 'unixepoch', 'localtime') AS hourBlock, \n        SUM(value) AS totalValue,\n        SUM(secondaryValue) AS totalValue2\n    FROM Record \n    WHERE type = ? \n      AND startTime >= ? \n      AND endTime <= ?\n    GROUP BY hourBlock\n    ORDER BY hourBlock ASC\n");
                try {
                    _stmt.bindText(1, HealthDao_Impl.__RecordType_enumToString(this.type));
                    _stmt.bindLong(2, this.start);
                    _stmt.bindLong(3, this.end);
                    // These positions follow the select list: 0 is the hour label, 1 the first
                    // aggregate, 2 the second.
                    int _columnIndexOfHourBlock = 0;
                    int _columnIndexOfTotalValue = 1;
                    int _columnIndexOfTotalValue2 = 2;
                    ArrayList _sums = new ArrayList();
                    while (_stmt.step()) {
                        // An empty range yields an empty list rather than null.
                        HealthDao.HourlySum _item = new HealthDao.HourlySum(_stmt.getText(_columnIndexOfHourBlock), _stmt.getDouble(_columnIndexOfTotalValue), _stmt.getDouble(_columnIndexOfTotalValue2));
                        _sums.add(_item);
                    }
                    return _sums;
                } finally {
                    _stmt.close();
                }
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                // Same query with AVG; HourlySum's fields then carry averages. Values of 60 and 80
                // in one hour give 70.0.
                SQLiteStatement _stmt2 = _connection2.prepare("\n    SELECT \n        strftime('%Y-%m-%d %H:00', startTime / 1000, 'unixepoch', 'localtime') AS hourBlock, \n        AVG(value) AS totalValue,\n        AVG(secondaryValue) AS totalValue2\n    FROM Record \n    WHERE type = ? \n      AND startTime >= ? \n      AND endTime <= ?\n    GROUP BY hourBlock\n    ORDER BY hourBlock ASC\n");
                try {
                    _stmt2.bindText(1, HealthDao_Impl.__RecordType_enumToString(this.type));
                    _stmt2.bindLong(2, this.start);
                    _stmt2.bindLong(3, this.end);
                    int _columnIndexOfHourBlock2 = 0;
                    int _columnIndexOfTotalValue3 = 1;
                    int _columnIndexOfTotalValue22 = 2;
                    ArrayList _averages = new ArrayList();
                    while (_stmt2.step()) {
                        HealthDao.HourlySum _item2 = new HealthDao.HourlySum(_stmt2.getText(_columnIndexOfHourBlock2), _stmt2.getDouble(_columnIndexOfTotalValue3), _stmt2.getDouble(_columnIndexOfTotalValue22));
                        _averages.add(_item2);
                    }
                    return _averages;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
