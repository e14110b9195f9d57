/*
 * Describes the trainings event program_stories_return_tap on the program_stories screen, with the
 * same story and storyNumber params as the next-tap event but a different event name. Instances
 * equal only other return-tap events with matching strings, never a next-tap event holding the
 * same values.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class ProgramStoriesReturnTapEvent(
    val story: String,
    val storyNumber: String
) : AnalyticsEvent(
    category = "trainings",
    name = "program_stories_return_tap",
    params = mapOf(
        "screen_name" to "program_stories",
        "story" to story,
        "story_number" to storyNumber
    )
) {
    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramStoriesReturnTapEvent) return false

        if (story != other.story) return false
        if (storyNumber != other.storyNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = story.hashCode()
        result = 31 * result + storyNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgramStoriesReturnTapEvent(story=$story, storyNumber=$storyNumber)"
    }
}
