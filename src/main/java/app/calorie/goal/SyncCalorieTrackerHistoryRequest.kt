package app.calorie.goal

import java.time.LocalDate

/**
 * Passed to getEntriesBetween as start then end, in that order.
 */
data class SyncCalorieTrackerHistoryRequest(
    /**
     * Local start date. No timezone, only year,month,day
     */
    val startDate: LocalDate,
    /**
     * Local end date. No timezone, only year,month,day
     */
    val endDate: LocalDate,
)
