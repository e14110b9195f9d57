/*
 * Reduce handler for ShowNextStoryAction that asks the stories middleware to show a story, using
 * the stories supplied to the dispatchIfStoriesActive block.
 */
package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowNextStoryHandler<InputState, S, A> (
    private val sideEffects: StoriesSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // This cast throws for any other action type, and the smart-cast lets the code below read
        // fromPageIndex.
        action as StoriesAction.ShowNextStoryAction
        val globalState = state as GlobalState
        // Only fromPageIndex is forwarded, as pageIndex, together with the whole GlobalState.
        sideEffects.dispatchIfStoriesActive(globalState) { showingState ->
            sideEffects.storiesMiddleware.showStory(
                stories = showingState.stories,
                pageIndex = action.fromPageIndex,
                state = globalState
            )
        }
    }
}
