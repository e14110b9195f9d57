/*
 * Records program_stories_close_tap as a trainings analytics event carrying the story and its
 * number, with screen_name fixed to program_stories.
 */
package app.analytics.training

import analytics.AnalyticsEvent

internal data class ProgramStoriesCloseTapEvent(
    val story: String,
    val storyNumber: String,
) : AnalyticsEvent(
    "trainings",
    "program_stories_close_tap",
    params = mapOf(
        "screen_name" to "program_stories",
        "story" to story,
        "story_number" to storyNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
