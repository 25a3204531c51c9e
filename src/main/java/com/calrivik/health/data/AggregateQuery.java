/*
 * Runs one of three aggregate reads over Record rows whose startTime and endTime both fall inside
 * the range from start to end. The operation code picks the read: the highest or lowest HeartRate
 * value, or per-nutrient totals over Nutrition rows. HealthDao_Impl builds one instance per call.
 * For a single answer it passes the instance to DBUtil.performSuspending. For a live answer it
 * passes it to FlowUtil.createFlow, which calls invoke again each time the Record table changes.
 * Each branch prepares its own statement on the connection given to invoke and closes it in a
 * finally block, so the statement is released even when binding or reading throws.
 */
package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class AggregateQuery implements Function1 {
    // 0 reads the maximum heart rate, 1 sums nutrition, any other value reads the minimum heart rate
    public final byte operation;
    /**
     * Inclusive lower bound, compared with startTime; a record that starts before it is left out
     * even if it ends inside the range.
     */
    public final Instant start;
    /**
     * Inclusive upper bound, compared with endTime, so a record must end by this instant, not
     * merely start before it, to be counted.
     */
    public final Instant end;

    /**
     * Only the bounds and the operation code are kept and nothing is queried here. All work
     * happens in invoke, which can run many times on the same instance when the instance backs a
     * Flow.
     */
    public AggregateQuery(HealthDao_Impl dao, Instant start, Instant end, byte operation) {
        this.operation = operation;
        this.start = start;
        this.end = end;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast in each branch throws
     * ClassCastException. The result is a nullable Double in both heart-rate branches and a
     * NutritionData in the nutrition branch.
     */
    @Override
    public final Object invoke(Object connection) {
        // result stays null when no row matches. MAX and MIN over zero rows give SQL NULL, which the
        // isNull check turns into a null Double instead of 0.0.
        Double result = null;
        switch (this.operation) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) connection;
                // The record type is fixed to HeartRate because this class has no type field, so
                // this branch never aggregates any other type.
                SQLiteStatement _stmt = _connection.prepare("SELECT MAX(value) FROM Record WHERE type = ? AND startTime >= ? AND endTime <= ?");
                try {
                    _stmt.bindText(1, HealthDao_Impl.__RecordType_enumToString(RecordType.HeartRate));
                    // These bounds use toEpochMilliseconds directly, while RecordListQuery uses
                    // Converters.toTS. The two ranges only agree if both produce the same
                    // millisecond value.
                    _stmt.bindLong(2, start.toEpochMilliseconds());
                    _stmt.bindLong(3, end.toEpochMilliseconds());
                    // For the single aggregate row, step() returns true, and isNull(0) tells
                    // "nothing matched" apart from a real maximum. A maximum of 182 becomes Double
                    // 182.0.
                    if (_stmt.step() && !_stmt.isNull(0)) {
                        result = Double.valueOf(_stmt.getDouble(0));
                    }
                    return result;
                } finally {
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                // The 41 selected sums are in the same order as the NutritionData constructor
                // arguments read below, so adding or moving a nutrient means changing both
                // together.
                SQLiteStatement _stmt2 = _connection2.prepare("\n        SELECT\n            COALESCE(SUM(nutrition_protein), 0.0) AS protein,\n            COALESCE(SUM(nutrition_carbohydrates), 0.0) AS carbohydrates,\n            COALESCE(SUM(nutrition_fat), 0.0) AS fat,\n            COALESCE(SUM(nutrition_fiber), 0.0) AS fiber,\n            COALESCE(SUM(nutrition_sugar), 0.0) AS sugar,\n            COALESCE(SUM(nutrition_sodium), 0.0) AS sodium,\n            COALESCE(SUM(nutrition_biotin), 0.0) AS biotin,\n            COALESCE(SUM(nutrition_caffeine), 0.0) AS caffeine,\n            COALESCE(SUM(nutrition_calcium), 0.0) AS calcium,\n            COALESCE(SUM(nutrition_chloride), 0.0) AS chloride,\n            COALESCE(SUM(nutrition_cholesterol), 0.0) AS cholesterol,\n            COALESCE(SUM(nutrition_chromium), 0.0) AS chromium,\n            COALESCE(SUM(nutrition_copper), 0.0) AS copper,\n            COALESCE(SUM(nutrition_folate), 0.0) AS folate,\n            COALESCE(SUM(nutrition_folicAcid), 0.0) AS folicAcid,\n            COALESCE(SUM(nutrition_iodine), 0.0) AS iodine,\n            COALESCE(SUM(nutrition_iron), 0.0) AS iron,\n            COALESCE(SUM(nutrition_magnesium), 0.0) AS magnesium,\n            COALESCE(SUM(nutrition_manganese), 0.0) AS manganese,\n            COALESCE(SUM(nutrition_molybdenum), 0.0) AS molybdenum,\n            COALESCE(SUM(nutrition_monounsaturatedFat), 0.0) AS monounsaturatedFat,\n            COALESCE(SUM(nutrition_niacin), 0.0) AS niacin,\n            COALESCE(SUM(nutrition_pantothenicAcid), 0.0) AS pantothenicAcid,\n            COALESCE(SUM(nutrition_phosphorus), 0.0) AS phosphorus,\n            COALESCE(SUM(nutrition_polyunsaturatedFat), 0.0) AS polyunsaturatedFat,\n            COALESCE(SUM(nutrition_potassium), 0.0) AS potassium,\n            COALESCE(SUM(nutrition_riboflavin), 0.0) AS riboflavin,\n            COALESCE(SUM(nutrition_saturatedFat), 0.0) AS saturatedFat,\n            COALESCE(SUM(nutrition_selenium), 0.0) AS selenium,\n            COALESCE(SUM(nutrition_thiamin), 0.0) AS thiamin,\n            COALESCE(SUM(nutrition_transFat), 0.0) AS transFat,\n            COALESCE(SUM(nutrition_unsaturatedFat), 0.0) AS unsaturatedFat,\n            COALESCE(SUM(nutrition_vitaminA), 0.0) AS vitaminA,\n            COALESCE(SUM(nutrition_vitaminB12), 0.0) AS vitaminB12,\n            COALESCE(SUM(nutrition_vitaminB6), 0.0) AS vitaminB6,\n            COALESCE(SUM(nutrition_vitaminC), 0.0) AS vitaminC,\n            COALESCE(SUM(nutrition_vitaminD), 0.0) AS vitaminD,\n            COALESCE(SUM(nutrition_vitaminE), 0.0) AS vitaminE,\n            COALESCE(SUM(nutrition_vitaminK), 0.0) AS vitaminK,\n            COALESCE(SUM(nutrition_zinc), 0.0) AS zinc,\n            COALESCE(SUM(nutrition_calories), 0.0) AS calories\n        FROM Record WHERE type = ? AND startTime >= ? AND endTime <= ?\n    ");
                try {
                    _stmt2.bindText(1, HealthDao_Impl.__RecordType_enumToString(RecordType.Nutrition));
                    _stmt2.bindLong(2, start.toEpochMilliseconds());
                    _stmt2.bindLong(3, Converters.toTS(end));
                    if (_stmt2.step()) {
                        // Column indexes 0 to 40 map by position to the NutritionData fields,
                        // protein first and calories last.
                        return new NutritionData(_stmt2.getDouble(0), _stmt2.getDouble(1), _stmt2.getDouble(2), _stmt2.getDouble(3), _stmt2.getDouble(4), _stmt2.getDouble(5), _stmt2.getDouble(6), _stmt2.getDouble(7), _stmt2.getDouble(8), _stmt2.getDouble(9), _stmt2.getDouble(10), _stmt2.getDouble(11), _stmt2.getDouble(12), _stmt2.getDouble(13), _stmt2.getDouble(14), _stmt2.getDouble(15), _stmt2.getDouble(16), _stmt2.getDouble(17), _stmt2.getDouble(18), _stmt2.getDouble(19), _stmt2.getDouble(20), _stmt2.getDouble(21), _stmt2.getDouble(22), _stmt2.getDouble(23), _stmt2.getDouble(24), _stmt2.getDouble(25), _stmt2.getDouble(26), _stmt2.getDouble(27), _stmt2.getDouble(28), _stmt2.getDouble(29), _stmt2.getDouble(30), _stmt2.getDouble(31), _stmt2.getDouble(32), _stmt2.getDouble(33), _stmt2.getDouble(34), _stmt2.getDouble(35), _stmt2.getDouble(36), _stmt2.getDouble(37), _stmt2.getDouble(38), _stmt2.getDouble(39), _stmt2.getDouble(40));
                    }
                    // An aggregate query without GROUP BY returns one row even when nothing
                    // matches. This throw is therefore reached only if step() yields no row at
                    // all, not when the range is merely empty.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.calrivik.health.`data`.NutritionData'.");
                } finally {
                    _stmt2.close();
                }
            default:
                SQLiteConnection _connection3 = (SQLiteConnection) connection;
                // Same shape as the maximum branch, but with MIN. Code 2 from getMinHeartRate
                // lands here, as would any code other than 0 or 1.
                SQLiteStatement _stmt3 = _connection3.prepare("SELECT MIN(value) FROM Record WHERE type = ? AND startTime >= ? AND endTime <= ?");
                try {
                    _stmt3.bindText(1, HealthDao_Impl.__RecordType_enumToString(RecordType.HeartRate));
                    _stmt3.bindLong(2, start.toEpochMilliseconds());
                    _stmt3.bindLong(3, end.toEpochMilliseconds());
                    // Worked example: HeartRate rows with values 58, 61 and 72 inside the range
                    // give 58.0. With no matching rows, result stays null.
                    if (_stmt3.step() && !_stmt3.isNull(0)) {
                        result = Double.valueOf(_stmt3.getDouble(0));
                    }
                    return result;
                } finally {
                    _stmt3.close();
                }
        }
    }
}
