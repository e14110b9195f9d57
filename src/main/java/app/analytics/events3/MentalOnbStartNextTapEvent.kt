/*
 * Builds the "mental_onb_start_next_tap" event with named arguments, sending only the source
 * string and a fixed screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalOnbStartNextTapEvent(
    val openedFrom: String,
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_start_next_tap",
    params = mapOf(
        "screen_name" to "mental_onb_start",
        "opened_from" to openedFrom,
    ),
) {
    override fun tags() = listOf<String>()
}
