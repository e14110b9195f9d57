/*
 * Converts a stories page index into a short analytics name by matching it against the ordinals of
 * four AiCalorieTrackerStoriesPage entries.
 */
package app.calorie.stories

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage

object StoryNameMapper {

    /**
     * Names follow enum order, so reordering the enum changes which index gets which name; any
     * other index throws IllegalStateException.
     */
    fun pageNameFor(page: Int): String =
        when (page) {
            AiCalorieTrackerStoriesPage.NUTRITION_INSIGHTS.ordinal ->
                "welcome"
            AiCalorieTrackerStoriesPage.TRACKING_ASSISTANT.ordinal ->
                "assistant"
            AiCalorieTrackerStoriesPage.KNOW_YOUR_PLATE.ordinal ->
                "plate"
            AiCalorieTrackerStoriesPage.SCAN_WITH_CAMERA.ordinal ->
                "photo"
            else -> error("Wrong page index!")
        }
}
