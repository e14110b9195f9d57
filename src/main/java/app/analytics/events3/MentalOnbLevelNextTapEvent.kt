/*
 * Builds the "mental_onb_level_next_tap" event in the "mental" category, sending the level string,
 * its source and a fixed screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalOnbLevelNextTapEvent(
    val level: String,
    val openedFrom: String,
) : AnalyticsEvent(
    "mental", "mental_onb_level_next_tap",
    mapOf(
        "screen_name" to "mental_onb_level",
        "level" to level,
        "opened_from" to openedFrom,
    )
) {
    override fun tags(): List<String> = listOf()
}
