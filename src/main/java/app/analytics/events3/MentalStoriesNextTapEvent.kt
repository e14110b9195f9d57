/*
 * Logs a next tap on the mental stories screen; it has the same shape as the close-tap event and
 * differs only in event name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalStoriesNextTapEvent(
    val story: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_stories_next_tap",
    params = mapOf(
        "screen_name" to "mental_stories",
        "story" to story
    )
) {
    override fun tags(): List<String> = emptyList()
}
