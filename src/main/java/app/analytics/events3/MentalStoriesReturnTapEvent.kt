/*
 * Logs a return tap on the mental stories screen, adding a caller-supplied interaction param
 * beside story, while screen_name stays fixed to mental_stories.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

/**
 * Event: mental_stories_return_tap
 */
data class MentalStoriesReturnTapEvent(
    val story: String,
    val interaction: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_stories_return_tap",
    params = mapOf(
        "screen_name" to "mental_stories",
        "story" to story,
        "interaction" to interaction
    )
) {
    override fun tags(): List<String> = emptyList()
}
