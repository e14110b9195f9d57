package app.calories

import app.factories6.FeatureAccessState
import app.stories.StoriesState
import app.stories.StoriesState2

/**
 * The calorie tracker stories' side of the calorie tracker store: CalorieTrackerStore hands each
 * stories action to one of these members.
 */
interface StoriesMiddleware {
    suspend fun onStoriesFinished(state: StoriesState)
    suspend fun onStoriesNextClicked(state: StoriesState)
    suspend fun onStoriesClosed(state: StoriesState)
    suspend fun onStoriesBackClicked(state: StoriesState)
    suspend fun tryLaunchStories(featureAccessState: FeatureAccessState, storiesHistoryState: StoriesState2)
}
