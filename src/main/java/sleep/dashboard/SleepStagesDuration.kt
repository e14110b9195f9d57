package sleep.dashboard

/**
 * All values are in minutes. Nothing checks that the stages sum to the total.
 */
data class SleepStagesDuration(
    val totalDurationMinutes: Int,
    val awakeTimeMinutes: Int,
    val coreTimeMinutes: Int,
    val deepTimeMinutes: Int,
) {
    /** The day's whole duration, under the name the dashboard's score-chart callback reads. */
    val sleepMinutes: Int get() = totalDurationMinutes
}
