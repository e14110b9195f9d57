package app.course.actions

import app.di.factory4.PridaTroState
import app.stories.StoriesState2
import app.stories.StoriesState3
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

/**
 * Welcome stories flow. hideStories is the only call that does not suspend.
 * The page-level calls take a CourseWelcomeStoriesPageSource.
 */
interface WelcomeStoriesRepository {
    /**
     * Takes the user's tags and the stories history rather than the shown stories.
     */
    suspend fun loadStories(tags: PridaTroState, config: StoriesState2)
    suspend fun fetchStoryPage(stories: StoriesState3)
    suspend fun markStoriesSeen(source: CourseWelcomeStoriesPageSource, stories: StoriesState3)
    suspend fun trackStoryInteraction(
        source: CourseWelcomeStoriesPageSource,
        interaction: CourseWelcomeStoriesInteraction,
        stories: StoriesState3
    )
    fun hideStories(source: CourseWelcomeStoriesPageSource)
    suspend fun finishStories(source: CourseWelcomeStoriesPageSource, stories: StoriesState3)
}
