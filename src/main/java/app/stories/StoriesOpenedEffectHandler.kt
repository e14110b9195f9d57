package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StoriesOpenedEffectHandler<InputState, S, A>(private val effects: StoriesSideEffects) :
    ReduceHandler<GlobalState, StoriesAction.LaunchedAction, StoriesAction> {
    override suspend fun reduce(
        action: StoriesAction.LaunchedAction,
        state: GlobalState
    ) {
        // Reports the stories from the showing state passed to the block, not those carried by
        // LaunchedAction.
        effects.dispatchIfStoriesActive(state) { showingState ->
            effects.storiesMiddleware.storiesOpened(stories = showingState.stories, state = state)
        }
    }
}
