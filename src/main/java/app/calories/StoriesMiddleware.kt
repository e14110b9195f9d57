package app.calories

import app.stories.StoriesState
/**
 * The calorie tracker stories' side of the calorie tracker store: CalorieTrackerStore hands each
 * stories action to one of these members.
 */
interface StoriesMiddleware {
    suspend fun onStoriesFinished(state: StoriesState)
    suspend fun onStoriesNextClicked(state: StoriesState)
    suspend fun onStoriesClosed(state: StoriesState)
}
