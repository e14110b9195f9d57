/*
 * Per-activity progress for the current day, plus a completed flag kept separately from the list.
 */
package app.challenge

data class CurrentDayProgress(
    val activities: List<CurrentDayProgressActivity>,
    val completed: Boolean,
)
