package com.calrivik.health.data

import androidx.room.Dao

@Dao
interface HealthDao {
    /**
     * Query result rows: totalValue and totalValue2 are the summed value and value2 columns for
     * one day or one hour block.
     */
    data class DailySum(val day: String, val totalValue: Double, val totalValue2: Double)
    data class HourlySum(val hourBlock: String, val totalValue: Double, val totalValue2: Double)
}
