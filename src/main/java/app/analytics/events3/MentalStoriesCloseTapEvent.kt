/*
 * Logs a close tap on the mental stories screen, passing the caller's story value as the story
 * param.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalStoriesCloseTapEvent(
    val story: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_stories_close_tap",
    params = mapOf(
        "screen_name" to "mental_stories",
        "story" to story
    )
) {
    override fun tags(): List<String> = emptyList()
}
