/*
 * Builds the "mental_onb_height_next_tap" event in the "mental" category, sending the height
 * string, its source and a fixed screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalOnbHeightNextTapEvent(
    val height: String,
    val openedFrom: String,
) : AnalyticsEvent(
    "mental", "mental_onb_height_next_tap",
    mapOf(
        "screen_name" to "mental_onb_height",
        "height" to height,
        "opened_from" to openedFrom,
    )
) {
    override fun tags(): List<String> = listOf()
}
