/*
 * Turns ShowPreviousStoryAction into a side effect: the middleware's showPreviousStory receives
 * the showing stories, the action's fromPageIndex and the whole global state.
 */
package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ShowPreviousStoryEffectHandler(private val effects: StoriesSideEffects) :
    ReduceHandler<StoriesAction.ShowPreviousStoryAction, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: StoriesAction.ShowPreviousStoryAction,
        state: GlobalState
    ) {
        // The lambda gets showingState from dispatchIfStoriesActive. The page index passed on is
        // fromPageIndex, not the toPageIndex that the reducer applies for this same action.
        effects.dispatchIfStoriesActive(state) { showingState ->
            effects.storiesMiddleware.showPreviousStory(
                stories = showingState.stories,
                pageIndex = action.fromPageIndex,
                state = state
            )
        }
    }
}
