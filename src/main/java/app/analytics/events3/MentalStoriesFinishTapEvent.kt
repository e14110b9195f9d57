/*
 * Declared as a singleton because, unlike the close and next taps, story is a fixed literal and no
 * value varies per call.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

object MentalStoriesFinishTapEvent : AnalyticsEvent(
    category = "mental",
    name = "mental_stories_finish_tap",
    params = mapOf(
        "screen_name" to "mental_stories",
        "story" to "jorney"
    )
) {
    override fun tags(): List<String> = emptyList()
}
