/*
 * Records one story being viewed, sending the story string as a param beside screen_name
 * "mental_stories" in category "mental".
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalStoryScreenViewEvent(
    val story: String,
) : AnalyticsEvent(
    category = "mental",
    name = "mental_story_screen_view",
    params = mapOf(
        "screen_name" to "mental_stories",
        "story" to story,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
