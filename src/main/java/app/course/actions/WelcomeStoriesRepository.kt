package app.course.actions

import app.di.factory4.PridaTroState
import app.stories.StoriesConfig
import app.stories.StoriesState
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

/**
 * Welcome stories flow. hideStories is the only call that does not suspend and it returns Unit?.
 * The page-level calls take a CourseWelcomeStoriesPageSource.
 */
interface WelcomeStoriesRepository {
    /**
     * Takes tags and config rather than an existing StoriesState.
     */
    suspend fun loadStories(tags: PridaTroState, config: StoriesConfig): Any?
    suspend fun fetchStoryPage(stories: StoriesState): Any?
    suspend fun markStoriesSeen(source: CourseWelcomeStoriesPageSource, stories: StoriesState): Any?
    suspend fun trackStoryInteraction(
        source: CourseWelcomeStoriesPageSource,
        interaction: CourseWelcomeStoriesInteraction,
        stories: StoriesState
    ): Any?
    fun hideStories(source: CourseWelcomeStoriesPageSource): Unit?
    suspend fun finishStories(source: CourseWelcomeStoriesPageSource, stories: StoriesState): Any?
}
