package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_onb_close_tap (fired when user taps close on current flow)
// Requirements:
// - screen_name (string): Name of the screen
// - opened_from (string): Where the current flow was opened from

data class MentalOnbCloseTapEvent(
    val screenName: String,
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "opened_from" to openedFrom
    )
) {
    /**
     * Names no destination. screen_name is supplied by the caller, letting one event serve close
     * taps on any screen of the flow.
     */
    override fun tags(): List<String> = emptyList()
}
