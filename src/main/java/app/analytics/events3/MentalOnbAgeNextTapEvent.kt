package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_onb_age_next_tap (fired when user taps next on age screen)
// Requirements:
// - screen_name (string): Name of the screen (mental_onb_age)
// - age (string)
// - opened_from (string): Where the current flow was opened from

data class MentalOnbAgeNextTapEvent(
    val age: String,
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_age_next_tap",
    params = mapOf(
        "screen_name" to "mental_onb_age",
        "age" to age,
        "opened_from" to openedFrom
    )
) {
    /**
     * Names no destination. Age is taken as a string, so any formatting or checking has to happen
     * before this is built.
     */
    override fun tags(): List<String> = emptyList()
}
