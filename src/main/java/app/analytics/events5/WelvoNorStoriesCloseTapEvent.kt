/*
 * Logs a close tap in the band welcome stories with the caller's story value, under the name
 * band_welcome_stories_close_tap.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelvoNorStoriesCloseTapEvent(
    val story: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_welcome_stories_close_tap",
        params =
        mapOf(
            "screen_name" to "band_welcome_stories",
            "story" to story
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
