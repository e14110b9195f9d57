/*
 * Records a next tap in the band welcome stories, with the story value supplied by the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelvoNorStoriesNextTapEvent(val story: String) :
    AnalyticsEvent(
        category = "band",
        name = "band_welcome_stories_next_tap",
        params = mapOf(
            "screen_name" to "band_welcome_stories",
            "story" to story
        )
    ) {

    override fun tags(): List<String> = emptyList()
}
