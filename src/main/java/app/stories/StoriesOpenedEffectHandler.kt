/*
 * Turns LaunchedAction into a side effect: the showing stories and the global state are passed
 * through dispatchIfStoriesActive to the middleware's storiesOpened.
 */
package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class StoriesOpenedEffectHandler(private val effects: StoriesSideEffects) :
    ReduceHandler<StoriesAction.LaunchedAction, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: StoriesAction.LaunchedAction,
        state: GlobalState
    ) {
        effects.dispatchIfStoriesActive(state) { showingState ->
            effects.storiesMiddleware.storiesOpened(stories = showingState.stories, state = state)
        }
    }
}
