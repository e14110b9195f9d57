package app.analytics.events3

import app.analytics.AnalyticsEvent

/**
 * The named arguments show the roles: "mental" is the group name and the second string is the
 * event name.
 */
data class MentalOnbStartNextTapEvent(
    val openedFrom: String,
) : AnalyticsEvent(
    name = "mental",
    eventName = "mental_onb_start_next_tap",
    paramsMap = mapOf(
        "screen_name" to "mental_onb_start",
        "opened_from" to openedFrom,
    ),
) {
    override fun tags() = listOf<String>()
}
