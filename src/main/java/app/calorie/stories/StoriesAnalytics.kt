/*
 * Sends analytics events for the AI meal stories screen. Screen view and completion events carry
 * no data. Next, back and close taps also carry the page name from the mapper and the page number
 * as a string.
 */
package app.calorie.stories

import app.analytics8.AnalyticsTracker
import food.diary.events.AiMealStoriesBackTapEvent
import food.diary.events.AiMealStoriesCloseTapEvent
import food.diary.events.AiMealStoriesCompleteTapEvent
import food.diary.events.AiMealStoriesNextTapEvent
import food.diary.events.AiMealStoriesScreenViewEvent

class StoriesAnalytics(
    private val analytics: AnalyticsTracker,
    private val aiCalorieTrackerStoryNameMapper: StoryNameMapper
) {

    fun trackScreenView() = analytics.track(AiMealStoriesScreenViewEvent)

    fun trackComplete() = analytics.track(AiMealStoriesCompleteTapEvent)

    // The page index names the story; the story number counts from one.
    fun trackNext(page: Int) =
        analytics.track(AiMealStoriesNextTapEvent(aiCalorieTrackerStoryNameMapper.pageNameFor(page), "${page + 1}"))

    /**
     * Back and close follow the same naming as trackNext; an index the mapper does not know throws
     * rather than being tracked.
     */
    fun trackBack(page: Int) =
        analytics.track(AiMealStoriesBackTapEvent(aiCalorieTrackerStoryNameMapper.pageNameFor(page), "${page + 1}"))

    fun trackClose(page: Int) =
        analytics.track(AiMealStoriesCloseTapEvent(aiCalorieTrackerStoryNameMapper.pageNameFor(page), "${page + 1}"))
}
