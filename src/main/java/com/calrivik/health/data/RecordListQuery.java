/*
 * Answers range queries over Record rows of one type whose startTime is at or after start and
 * whose endTime is at or before end. The operation code picks one of four forms: full Record
 * objects, a single grand total, per-day averages or per-day sums. HealthDao_Impl wraps the list
 * and the total in FlowUtil.createFlow, so invoke runs again after each Record write; the two
 * daily forms run once through DBUtil.performSuspending. Every branch converts the bounds with
 * Converters.toTS, matches the type as text through HealthDao_Impl's enum mapping, and closes its
 * statement in a finally block.
 */
package com.calrivik.health.data;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class RecordListQuery implements Function1 {
    // 0 lists records, 1 sums a type, 2 averages per day, any other value sums per day
    public final byte operation;
    /**
     * Inclusive lower bound on startTime, converted with Converters.toTS only when it is bound.
     */
    public final Instant start;
    /**
     * Inclusive upper bound on endTime; a record that starts inside the range but ends after it is
     * left out.
     */
    public final Instant end;
    /**
     * Matched against the text type column. In the total branch it also drives the CASE that picks
     * which column to add up.
     */
    public final RecordType type;

    /**
     * Only the type, bounds and code are kept and nothing is queried here; a Flow may call invoke
     * on the same instance many times.
     */
    public RecordListQuery(HealthDao_Impl dao, RecordType type, Instant start, Instant end, byte operation) {
        this.operation = operation;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    /**
     * The argument must be a SQLiteConnection. The return value depends on the branch: an
     * ArrayList of Record, a boxed Double, or an ArrayList of DailySum.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (this.operation) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) connection;
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Record WHERE type = ? AND startTime >= ? AND endTime <= ?");
                try {
                    _stmt.bindText(1, HealthDao_Impl.__RecordType_enumToString(type));
                    // Both bounds go through Converters.toTS so that they match the stored
                    // startTime and endTime encoding.
                    _stmt.bindLong(2, Converters.toTS(start));
                    _stmt.bindLong(3, Converters.toTS(end));
                    // Every column position is looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if SELECT * lacks a column, so a renamed column
                    // fails here instead of producing misread data.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
                    int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
                    int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                    int _columnIndexOfSecondaryValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondaryValue");
                    int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
                    int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
                    int _columnIndexOfNutritionProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_protein");
                    int _columnIndexOfNutritionCarbohydrates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_carbohydrates");
                    int _columnIndexOfNutritionFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_fat");
                    int _columnIndexOfNutritionFiber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_fiber");
                    int _columnIndexOfNutritionSugar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_sugar");
                    int _columnIndexOfNutritionSodium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_sodium");
                    int _columnIndexOfNutritionBiotin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_biotin");
                    int _columnIndexOfNutritionCaffeine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_caffeine");
                    int _columnIndexOfNutritionCalcium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_calcium");
                    int _columnIndexOfNutritionChloride = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_chloride");
                    int _columnIndexOfNutritionCholesterol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_cholesterol");
                    int _columnIndexOfNutritionChromium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_chromium");
                    int _columnIndexOfNutritionCopper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_copper");
                    int _columnIndexOfNutritionFolate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_folate");
                    int _columnIndexOfNutritionFolicAcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_folicAcid");
                    int _columnIndexOfNutritionIodine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_iodine");
                    int _columnIndexOfNutritionIron = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_iron");
                    int _columnIndexOfNutritionMagnesium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_magnesium");
                    int _columnIndexOfNutritionManganese = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_manganese");
                    int _columnIndexOfNutritionMolybdenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_molybdenum");
                    int _columnIndexOfNutritionMonounsaturatedFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_monounsaturatedFat");
                    int _columnIndexOfNutritionNiacin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_niacin");
                    int _columnIndexOfNutritionPantothenicAcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_pantothenicAcid");
                    int _columnIndexOfNutritionPhosphorus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_phosphorus");
                    int _columnIndexOfNutritionPolyunsaturatedFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_polyunsaturatedFat");
                    int _columnIndexOfNutritionPotassium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_potassium");
                    int _columnIndexOfNutritionRiboflavin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_riboflavin");
                    int _columnIndexOfNutritionSaturatedFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_saturatedFat");
                    int _columnIndexOfNutritionSelenium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_selenium");
                    int _columnIndexOfNutritionThiamin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_thiamin");
                    int _columnIndexOfNutritionTransFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_transFat");
                    int _columnIndexOfNutritionUnsaturatedFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_unsaturatedFat");
                    int _columnIndexOfNutritionVitaminA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminA");
                    int _columnIndexOfNutritionVitaminB12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminB12");
                    int _columnIndexOfNutritionVitaminB6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminB6");
                    int _columnIndexOfNutritionVitaminC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminC");
                    int _columnIndexOfNutritionVitaminD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminD");
                    int _columnIndexOfNutritionVitaminE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminE");
                    int _columnIndexOfNutritionVitaminK = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_vitaminK");
                    int _columnIndexOfNutritionZinc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_zinc");
                    int _columnIndexOfNutritionCalories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_calories");
                    int _columnIndexOfSleepAwakeDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_awakeDurationMillis");
                    int _columnIndexOfSleepRemDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_remDurationMillis");
                    int _columnIndexOfSleepLightDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_lightDurationMillis");
                    int _columnIndexOfSleepDeepDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_deepDurationMillis");
                    int _columnIndexOfSleepUnknownDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_unknownDurationMillis");
                    int _columnIndexOfSleepStagesJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep_stagesJson");
                    int _columnIndexOfExerciseExerciseType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_exerciseType");
                    int _columnIndexOfExerciseTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_title");
                    int _columnIndexOfExerciseNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_notes");
                    int _columnIndexOfExerciseSegmentsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_segmentsJson");
                    int _columnIndexOfExerciseLapsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_lapsJson");
                    int _columnIndexOfExerciseHasRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exercise_hasRoute");
                    ArrayList _records = new ArrayList();
                    // An empty range gives an empty list. With no ORDER BY, rows come back in
                    // whatever order SQLite produces.
                    while (_stmt.step()) {
                        String _tmpId = _stmt.getText(_columnIndexOfId);
                        // The stored long is narrowed to int, so only values within int range come
                        // back unchanged.
                        int _tmpIndex = (int) _stmt.getLong(_columnIndexOfIndex);
                        // An unrecognised type string throws IllegalArgumentException from the
                        // mapping, which aborts the whole read rather than skipping that row.
                        RecordType _tmpType = HealthDao_Impl.__RecordType_stringToEnum(_stmt.getText(_columnIndexOfType));
                        // A NULL column is passed to Converters.fromTimestamp as null. A null
                        // result aborts the read, because Record needs both times.
                        java.time.Instant _tmpStartTime = Converters.fromTimestamp(_stmt.isNull(_columnIndexOfStartTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfStartTime)));
                        if (_tmpStartTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        java.time.Instant _tmpEndTime = Converters.fromTimestamp(_stmt.isNull(_columnIndexOfEndTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEndTime)));
                        if (_tmpEndTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        double _tmpValue = _stmt.getDouble(_columnIndexOfValue);
                        double _tmpSecondaryValue = _stmt.getDouble(_columnIndexOfSecondaryValue);
                        // A NULL metadata stays null; primaryKey is read as required text.
                        String _tmpMetadata = _stmt.isNull(_columnIndexOfMetadata) ? null : _stmt.getText(_columnIndexOfMetadata);
                        String _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey);
                        // The embedded NutritionData is null only when all 41 nutrition columns
                        // are NULL, which is how the Record binder writes a record without
                        // nutrition. If even one of those columns holds a value, an object is
                        // built from all of them.
                        NutritionData _tmpNutrition = (_stmt.isNull(_columnIndexOfNutritionProtein) && _stmt.isNull(_columnIndexOfNutritionCarbohydrates) && _stmt.isNull(_columnIndexOfNutritionFat) && _stmt.isNull(_columnIndexOfNutritionFiber) && _stmt.isNull(_columnIndexOfNutritionSugar) && _stmt.isNull(_columnIndexOfNutritionSodium) && _stmt.isNull(_columnIndexOfNutritionBiotin) && _stmt.isNull(_columnIndexOfNutritionCaffeine) && _stmt.isNull(_columnIndexOfNutritionCalcium) && _stmt.isNull(_columnIndexOfNutritionChloride) && _stmt.isNull(_columnIndexOfNutritionCholesterol) && _stmt.isNull(_columnIndexOfNutritionChromium) && _stmt.isNull(_columnIndexOfNutritionCopper) && _stmt.isNull(_columnIndexOfNutritionFolate) && _stmt.isNull(_columnIndexOfNutritionFolicAcid) && _stmt.isNull(_columnIndexOfNutritionIodine) && _stmt.isNull(_columnIndexOfNutritionIron) && _stmt.isNull(_columnIndexOfNutritionMagnesium) && _stmt.isNull(_columnIndexOfNutritionManganese) && _stmt.isNull(_columnIndexOfNutritionMolybdenum) && _stmt.isNull(_columnIndexOfNutritionMonounsaturatedFat) && _stmt.isNull(_columnIndexOfNutritionNiacin) && _stmt.isNull(_columnIndexOfNutritionPantothenicAcid) && _stmt.isNull(_columnIndexOfNutritionPhosphorus) && _stmt.isNull(_columnIndexOfNutritionPolyunsaturatedFat) && _stmt.isNull(_columnIndexOfNutritionPotassium) && _stmt.isNull(_columnIndexOfNutritionRiboflavin) && _stmt.isNull(_columnIndexOfNutritionSaturatedFat) && _stmt.isNull(_columnIndexOfNutritionSelenium) && _stmt.isNull(_columnIndexOfNutritionThiamin) && _stmt.isNull(_columnIndexOfNutritionTransFat) && _stmt.isNull(_columnIndexOfNutritionUnsaturatedFat) && _stmt.isNull(_columnIndexOfNutritionVitaminA) && _stmt.isNull(_columnIndexOfNutritionVitaminB12) && _stmt.isNull(_columnIndexOfNutritionVitaminB6) && _stmt.isNull(_columnIndexOfNutritionVitaminC) && _stmt.isNull(_columnIndexOfNutritionVitaminD) && _stmt.isNull(_columnIndexOfNutritionVitaminE) && _stmt.isNull(_columnIndexOfNutritionVitaminK) && _stmt.isNull(_columnIndexOfNutritionZinc) && _stmt.isNull(_columnIndexOfNutritionCalories)) ? null : new NutritionData(_stmt.getDouble(_columnIndexOfNutritionProtein), _stmt.getDouble(_columnIndexOfNutritionCarbohydrates), _stmt.getDouble(_columnIndexOfNutritionFat), _stmt.getDouble(_columnIndexOfNutritionFiber), _stmt.getDouble(_columnIndexOfNutritionSugar), _stmt.getDouble(_columnIndexOfNutritionSodium), _stmt.getDouble(_columnIndexOfNutritionBiotin), _stmt.getDouble(_columnIndexOfNutritionCaffeine), _stmt.getDouble(_columnIndexOfNutritionCalcium), _stmt.getDouble(_columnIndexOfNutritionChloride), _stmt.getDouble(_columnIndexOfNutritionCholesterol), _stmt.getDouble(_columnIndexOfNutritionChromium), _stmt.getDouble(_columnIndexOfNutritionCopper), _stmt.getDouble(_columnIndexOfNutritionFolate), _stmt.getDouble(_columnIndexOfNutritionFolicAcid), _stmt.getDouble(_columnIndexOfNutritionIodine), _stmt.getDouble(_columnIndexOfNutritionIron), _stmt.getDouble(_columnIndexOfNutritionMagnesium), _stmt.getDouble(_columnIndexOfNutritionManganese), _stmt.getDouble(_columnIndexOfNutritionMolybdenum), _stmt.getDouble(_columnIndexOfNutritionMonounsaturatedFat), _stmt.getDouble(_columnIndexOfNutritionNiacin), _stmt.getDouble(_columnIndexOfNutritionPantothenicAcid), _stmt.getDouble(_columnIndexOfNutritionPhosphorus), _stmt.getDouble(_columnIndexOfNutritionPolyunsaturatedFat), _stmt.getDouble(_columnIndexOfNutritionPotassium), _stmt.getDouble(_columnIndexOfNutritionRiboflavin), _stmt.getDouble(_columnIndexOfNutritionSaturatedFat), _stmt.getDouble(_columnIndexOfNutritionSelenium), _stmt.getDouble(_columnIndexOfNutritionThiamin), _stmt.getDouble(_columnIndexOfNutritionTransFat), _stmt.getDouble(_columnIndexOfNutritionUnsaturatedFat), _stmt.getDouble(_columnIndexOfNutritionVitaminA), _stmt.getDouble(_columnIndexOfNutritionVitaminB12), _stmt.getDouble(_columnIndexOfNutritionVitaminB6), _stmt.getDouble(_columnIndexOfNutritionVitaminC), _stmt.getDouble(_columnIndexOfNutritionVitaminD), _stmt.getDouble(_columnIndexOfNutritionVitaminE), _stmt.getDouble(_columnIndexOfNutritionVitaminK), _stmt.getDouble(_columnIndexOfNutritionZinc), _stmt.getDouble(_columnIndexOfNutritionCalories));
                        // SleepData follows the same all-NULL test over its six columns.
                        // stagesJson on its own may still be null inside a non-null SleepData.
                        SleepData _tmpSleep = (_stmt.isNull(_columnIndexOfSleepAwakeDurationMillis) && _stmt.isNull(_columnIndexOfSleepRemDurationMillis) && _stmt.isNull(_columnIndexOfSleepLightDurationMillis) && _stmt.isNull(_columnIndexOfSleepDeepDurationMillis) && _stmt.isNull(_columnIndexOfSleepUnknownDurationMillis) && _stmt.isNull(_columnIndexOfSleepStagesJson)) ? null : new SleepData(_stmt.getLong(_columnIndexOfSleepAwakeDurationMillis), _stmt.getLong(_columnIndexOfSleepRemDurationMillis), _stmt.getLong(_columnIndexOfSleepLightDurationMillis), _stmt.getLong(_columnIndexOfSleepDeepDurationMillis), _stmt.getLong(_columnIndexOfSleepUnknownDurationMillis), _stmt.isNull(_columnIndexOfSleepStagesJson) ? null : _stmt.getText(_columnIndexOfSleepStagesJson));
                        // ExerciseData uses the same all-NULL test over six columns. exerciseType
                        // is narrowed to int, and hasRoute is true for any nonzero value, matching
                        // the 1 or 0 the binder writes.
                        ExerciseData _tmpExercise = (_stmt.isNull(_columnIndexOfExerciseExerciseType) && _stmt.isNull(_columnIndexOfExerciseTitle) && _stmt.isNull(_columnIndexOfExerciseNotes) && _stmt.isNull(_columnIndexOfExerciseSegmentsJson) && _stmt.isNull(_columnIndexOfExerciseLapsJson) && _stmt.isNull(_columnIndexOfExerciseHasRoute)) ? null : new ExerciseData((int) _stmt.getLong(_columnIndexOfExerciseExerciseType), _stmt.isNull(_columnIndexOfExerciseTitle) ? null : _stmt.getText(_columnIndexOfExerciseTitle), _stmt.isNull(_columnIndexOfExerciseNotes) ? null : _stmt.getText(_columnIndexOfExerciseNotes), _stmt.isNull(_columnIndexOfExerciseSegmentsJson) ? null : _stmt.getText(_columnIndexOfExerciseSegmentsJson), _stmt.isNull(_columnIndexOfExerciseLapsJson) ? null : _stmt.getText(_columnIndexOfExerciseLapsJson), ((int) _stmt.getLong(_columnIndexOfExerciseHasRoute)) != 0);
                        Record _item = new Record(_tmpId, _tmpIndex, _tmpType, _tmpStartTime, _tmpEndTime, _tmpValue, _tmpSecondaryValue, _tmpNutrition, _tmpSleep, _tmpExercise, _tmpMetadata, _tmpPrimaryKey);
                        _records.add(_item);
                    }
                    return _records;
                } finally {
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                // The type text fills two placeholders. Position 1 feeds the CASE, so Nutrition
                // rows add up nutrition_calories and every other type adds up value. Nutrition
                // rows with 300 and 450 calories total 750.0; Steps rows of 4000 and 6500 total
                // 10500.0; zero matching rows give 0.0 through COALESCE.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT COALESCE(SUM(CASE WHEN ? = 'Nutrition' THEN nutrition_calories ELSE value END), 0.0) FROM Record WHERE type = ? AND startTime >= ? AND endTime <= ?");
                try {
                    _stmt2.bindText(1, HealthDao_Impl.__RecordType_enumToString(type));
                    _stmt2.bindText(2, HealthDao_Impl.__RecordType_enumToString(type));
                    _stmt2.bindLong(3, Converters.toTS(start));
                    _stmt2.bindLong(4, Converters.toTS(end));
                    // An aggregate without GROUP BY returns one row, so the 0.0 fallback applies
                    // only if step() yields nothing. The double is boxed to a Double on return.
                    double _result = _stmt2.step() ? _stmt2.getDouble(0) : 0.0;
                    return _result;
                } finally {
                    _stmt2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) connection;
                // startTime / 1000 drops the milliseconds, and date(..., 'localtime') labels each
                // row with its 'YYYY-MM-DD' day in the device zone. A record counts on the day it
                // starts, even when it ends after midnight. ORDER BY day is chronological because
                // the label runs from year down to day.
                SQLiteStatement _stmt3 = _connection3.prepare("\n    SELECT \n        date(startTime / 1000, 'unixepoch', 'localtime') as day, \n        AVG(value) as totalValue,\n        AVG(secondaryValue) as totalValue2 \n    FROM Record \n    WHERE type = ? \n      AND startTime >= ? \n      AND endTime <= ?\n    GROUP BY day\n    ORDER BY day ASC\n");
                try {
                    _stmt3.bindText(1, HealthDao_Impl.__RecordType_enumToString(type));
                    _stmt3.bindLong(2, Converters.toTS(start));
                    _stmt3.bindLong(3, Converters.toTS(end));
                    // These positions follow the select list: 0 is the day, 1 the average of
                    // value, 2 the average of secondaryValue.
                    int _columnIndexOfDay = 0;
                    int _columnIndexOfTotalValue = 1;
                    int _columnIndexOfTotalValue2 = 2;
                    ArrayList _averages = new ArrayList();
                    while (_stmt3.step()) {
                        // DailySum's fields carry averages in this branch. Readings of 70, 80 and
                        // 90 on one day give 80.0 for that day, and days with no rows do not
                        // appear at all.
                        HealthDao.DailySum _item3 = new HealthDao.DailySum(_stmt3.getText(_columnIndexOfDay), _stmt3.getDouble(_columnIndexOfTotalValue), _stmt3.getDouble(_columnIndexOfTotalValue2));
                        _averages.add(_item3);
                    }
                    return _averages;
                } finally {
                    _stmt3.close();
                }
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) connection;
                // Same day grouping, using SUM. getDailySums passes code 3, which lands here, as
                // would any code that is not 0, 1 or 2.
                SQLiteStatement _stmt4 = _connection4.prepare("\n    SELECT \n        date(startTime / 1000, 'unixepoch', 'localtime') as day, \n        SUM(value) as totalValue,\n        SUM(secondaryValue) as totalValue2 \n    FROM Record \n    WHERE type = ? \n      AND startTime >= ? \n      AND endTime <= ?\n    GROUP BY day\n    ORDER BY day ASC\n");
                try {
                    _stmt4.bindText(1, HealthDao_Impl.__RecordType_enumToString(type));
                    _stmt4.bindLong(2, Converters.toTS(start));
                    _stmt4.bindLong(3, Converters.toTS(end));
                    int _columnIndexOfDay2 = 0;
                    int _columnIndexOfTotalValue3 = 1;
                    int _columnIndexOfTotalValue22 = 2;
                    ArrayList _sums = new ArrayList();
                    while (_stmt4.step()) {
                        // Two rows of 3000 and 2500 that start on the same local day produce one
                        // DailySum of 5500.0.
                        HealthDao.DailySum _item4 = new HealthDao.DailySum(_stmt4.getText(_columnIndexOfDay2), _stmt4.getDouble(_columnIndexOfTotalValue3), _stmt4.getDouble(_columnIndexOfTotalValue22));
                        _sums.add(_item4);
                    }
                    // An empty range returns an empty list rather than null.
                    return _sums;
                } finally {
                    _stmt4.close();
                }
        }
    }
}
