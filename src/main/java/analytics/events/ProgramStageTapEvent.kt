package analytics.events

import analytics.AnalyticsEvent

/**
 * Both numbers arrive as strings; screen_name is fixed to home_screen, as in FensaRiaOpenEvent.
 */
data class ProgramStageTapEvent(
    val stageNumber: String,
    val dayOfLastUnlockedWorkout: String
) : AnalyticsEvent(
    category = "for_me",
    name = "program_stage_tap",
    params = mapOf(
        "screen_name" to "home_screen",
        "stage_number" to stageNumber,
        "day_of_last_unlocked_workout" to dayOfLastUnlockedWorkout
    )
) {
    override fun tags(): List<String> = emptyList()
}
