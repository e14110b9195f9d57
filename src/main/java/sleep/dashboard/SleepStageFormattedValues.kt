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
) {
    /** The core stage's percent, under the name the dashboard's chart callbacks read. */
    val dailySleepCorePercent: Double get() = coreTimePercent

    /** The awake stage's percent, under the name the dashboard's chart callbacks read. */
    val dailyAwakeTimePercent: Double get() = awakeTimePercent

    /** The deep stage's percent, under the name the dashboard's chart callbacks read. */
    val dailySleepDeepPercent: Double get() = deepTimePercent
}
