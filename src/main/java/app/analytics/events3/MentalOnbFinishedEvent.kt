package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_onb_finished (fired when user completes the level selection - end of onboarding)
// Requirements:
// - screen_name (string): Name of the screen (mental_onb_level)
// - opened_from (string): Where the current flow was opened from

data class MentalOnbFinishedEvent(
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_finished",
    params = mapOf(
        "screen_name" to "mental_onb_level",
        "opened_from" to openedFrom
    )
) {
    /**
     * Names no destination. screen_name is fixed to mental_onb_level, so the event always reports
     * the level screen as where onboarding ended.
     */
    override fun tags(): List<String> = emptyList()
}
