package app.band

/** One step record of the band SDK's store: its quarter-hour's start and end (epoch millis), steps, distance, calories and sync time. */
data class StepSummary(
    val startDate: Long,
    val endDate: Long,
    val steps: Int,
    val distance: Int,
    val calories: Int,
    val syncDate: Long,
)
