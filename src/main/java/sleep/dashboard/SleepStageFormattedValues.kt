package sleep.dashboard

/**
 * Each stage keeps its display strings beside its raw percent value.
 */
internal data class SleepStageFormattedValues(
    val awakeTimeFormatted: String,
    val awakeTimePercentFormatted: String,
    val awakeTimePercent: Double,
    val coreTimeFormatted: String,
    val coreTimePercentFormatted: String,
    val coreTimePercent: Double,
    val deepTimeFormatted: String,
    val deepTimePercentFormatted: String,
    val deepTimePercent: Double,
)
