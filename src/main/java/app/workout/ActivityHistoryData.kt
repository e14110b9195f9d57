/*
 * Groups one history day record with a list of activity records into one immutable value.
 */
package app.workout

data class ActivityHistoryData(
    val historyDay: ActivityHistoryDayEntity,
    val activities: List<WorkoutActivityDataEntity>
)
