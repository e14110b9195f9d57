package sleep.dashboard

import app.bracelet.model.SleepPhase

/**
 * Pairs the raw sleep phases with preformatted text for the stages view.
 */
internal data class DailySleepStagesData(
    val sleepPhases: List<SleepPhase>,
    val horizontalAxisValues: ArrayList<String>,
    val fallAsleepFormatted: String,
    val wakeUpFormatted: String,
    val sleepStageFormattedValues: SleepStageFormattedValues,
    val sleepStagesDescription: String,
) {
    /** The night's stage values, under the name the dashboard's chart callbacks read. */
    val stageValues: SleepStageFormattedValues get() = sleepStageFormattedValues

    /** The night's stages description, under the name the stages card reads. */
    val description: String get() = sleepStagesDescription
}
