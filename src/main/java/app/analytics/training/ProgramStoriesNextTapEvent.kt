/*
 * Describes the trainings event program_stories_next_tap on the program_stories screen, carrying
 * which story was shown and its number, both as strings. equals and hashCode use just these two
 * values, so they match whenever both strings match.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class ProgramStoriesNextTapEvent(
    val story: String,
    val storyNumber: String
) : AnalyticsEvent(
    category = "trainings",
    name = "program_stories_next_tap",
    params = mapOf(
        "screen_name" to "program_stories",
        "story" to story,
        "story_number" to storyNumber
    )
) {
    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramStoriesNextTapEvent) return false

        if (story != other.story) return false
        if (storyNumber != other.storyNumber) return false

        return true
    }

    /**
     * For story "a" and storyNumber "b" this gives 31*97+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = story.hashCode()
        result = 31 * result + storyNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgramStoriesNextTapEvent(story=$story, storyNumber=$storyNumber)"
    }
}
