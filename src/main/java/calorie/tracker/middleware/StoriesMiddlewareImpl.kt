/*
 * Runs the AI calorie tracker stories flow: deciding whether to open them, stepping between pages,
 * and leaving them. The page and exit handlers act only on ShowingState and ignore NoneState and
 * PendingState. Each one sends its state changes through actionDispatcher and its screen changes
 * through the coordinator. Along the way it reports events to storiesAnalytics.
 */
package calorie.tracker.middleware

import app.calorie.stories.StoriesAnalytics
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.stories.Stories.AI_CALORIE_TRACKER
import app.navigation3.FeedbackNavigator as FeedbackCoordinator
import app.redux.ActionDispatcher
import app.factories6.FeatureAccessState
import app.calories.StoriesMiddleware
import app.calories.StoriesProvider
import app.stories.CloseAction
import app.stories.GoToPageAction
import app.stories.MarkStoryViewedAction
import app.stories.OpenStoryAction
import app.stories.StoriesState2
import app.stories.StoriesState2.Loaded
import app.stories.StoriesState
import app.stories.StoriesState.NoneState
import app.stories.StoriesState.PendingState
import app.stories.StoriesState.ShowingState

class StoriesMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: FeedbackCoordinator,
    private val storiesProvider: StoriesProvider,
    private val storiesAnalytics: StoriesAnalytics
) : StoriesMiddleware {

    /**
     * Logs a completion and dispatches CloseAction, then marks the shown stories viewed, before
     * returning to the calorie tracker screen.
     */
    override suspend fun onStoriesFinished(state: StoriesState) = when (state) {
        NoneState, PendingState -> Unit
        is ShowingState -> {
            storiesAnalytics.trackComplete()
            actionDispatcher(CloseAction)
            actionDispatcher(MarkStoryViewedAction(state.stories))
            coordinator.showCalorieTracker()
        }
    }

    /**
     * Same exit path as onStoriesFinished, but reports a close with the page the user left on instead of
     * a completion.
     */
    override suspend fun onStoriesClosed(state: StoriesState) {
        when (state) {
            NoneState, PendingState -> Unit
            is ShowingState -> {
                val currentPageIndex = state.pageIndex
                storiesAnalytics.trackClose(currentPageIndex)
                actionDispatcher(CloseAction)
                actionDispatcher(MarkStoryViewedAction(state.stories))
                coordinator.showCalorieTracker()
            }
        }
    }

    override suspend fun tryLaunchStories(
        featureAccessState: FeatureAccessState,
        storiesHistoryState: StoriesState2
    ) {
        // Nothing is opened until the stories history is Loaded.
        when (storiesHistoryState) {
            is Loaded -> {
                // Shown only while the feature is enabled and the stories were not seen yet
                val notSeen = featureAccessState.isEnabled(Feature.AI_CALORIE_TRACKER) &&
                        (storiesHistoryState.history[AI_CALORIE_TRACKER] ?: false).not()
                // A history with no AI_CALORIE_TRACKER entry falls back to false through the elvis
                // default, so it counts as unseen.
                val stories = if (notSeen) {
                    AI_CALORIE_TRACKER
                } else {
                    null
                }
                // When stories is null, the also block is skipped, so there is no dispatch,
                // navigation or analytics.
                stories?.also {
                    // The story is opened in state before navigating to the stories screen, and
                    // the screen view is logged last.
                    actionDispatcher(OpenStoryAction(it))
                    coordinator.showStories()
                    storiesAnalytics.trackScreenView()
                }
            }
            else -> Unit
        }
    }

    override suspend fun onStoriesBackClicked(state: StoriesState) {
        when (state) {
            NoneState, PendingState -> Unit
            is ShowingState -> {
                val previousPageIndex = state.pageIndex - 1
                // On the first page, index 0 gives -1, so back does nothing and sends no analytics
                // event.
                if (previousPageIndex < 0) return

                // Logs the index of the page being left, not the target page.
                storiesAnalytics.trackBack(state.pageIndex)
                actionDispatcher(GoToPageAction(previousPageIndex))
            }
        }
    }

    override suspend fun onStoriesNextClicked(state: StoriesState) {
        when (state) {
            NoneState, PendingState -> Unit
            is ShowingState -> {
                val nextPageIndex = state.pageIndex + 1
                // On the final page of state.stories, for example index 4 of 5, the next index is
                // 5 and the tap is ignored.
                if (nextPageIndex == state.stories.size) return

                // This uses AI_CALORIE_TRACKER's size, not state.stories. For example, if
                // AI_CALORIE_TRACKER has 6 pages, index 5 logs a completion instead of a next
                // event.
                val isLastPage = state.pageIndex == AI_CALORIE_TRACKER.size - 1
                if (isLastPage) {
                    storiesAnalytics.trackComplete()
                } else {
                    storiesAnalytics.trackNext(state.pageIndex)
                }
                // The analytics event above carries the index from before the page advances.
                actionDispatcher(GoToPageAction(nextPageIndex))
            }
        }
    }
}
