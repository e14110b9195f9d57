package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_onb_close_confirm_tap (fired when user answers the close confirmation of the current flow)
// Requirements:
// - screen_name (string): Name of the screen
// - result (string): Result of the selection
// - opened_from (string): Where the current flow was opened from

data class MentalOnbCloseConfirmTapEvent(
    val screenName: String,
    val result: String,
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_close_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
        "opened_from" to openedFrom
    )
) {
    /**
     * Names no destination. Unlike most events here, screen_name comes from the caller, so one
     * class covers the confirmation on any onboarding screen.
     */
    override fun tags(): List<String> = emptyList()
}
