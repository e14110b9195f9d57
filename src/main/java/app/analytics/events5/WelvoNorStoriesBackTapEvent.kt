/*
 * Logs a back tap in the band welcome stories, sending the caller's story value; the event name is
 * band_welcome_stories_back_tap.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelvoNorStoriesBackTapEvent(
    val story: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_welcome_stories_back_tap",
        params =
        mapOf(
            "screen_name" to "band_welcome_stories",
            "story" to story
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
