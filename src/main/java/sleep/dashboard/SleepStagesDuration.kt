package sleep.dashboard

/**
 * All values are in minutes. Nothing checks that the stages sum to the total.
 */
data class SleepStagesDuration(
    val totalDurationMinutes: Int,
    val awakeTimeMinutes: Int,
    val coreTimeMinutes: Int,
    val deepTimeMinutes: Int,
)
