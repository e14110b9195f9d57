package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowPreviousStoryEffectHandler<InputState, S, A>(private val effects: StoriesSideEffects) :
    ReduceHandler<GlobalState, StoriesAction.ShowPreviousStoryAction, StoriesAction> {
    override suspend fun reduce(
        action: StoriesAction.ShowPreviousStoryAction,
        state: GlobalState
    ) {
        // Uses fromPageIndex, the page being left; the reducer moves the state to toPageIndex
        // instead.
        effects.dispatchIfStoriesActive(state) { showingState ->
            effects.storiesMiddleware.showPreviousStory(
                stories = showingState.stories,
                pageIndex = action.fromPageIndex,
                state = state
            )
        }
    }
}
