/*
 * Reduce handler that ignores the action it receives and works only on the shared state. Inside
 * the block given to dispatchIfStoriesActive, it resolves the focus state from GlobalState and
 * asks the stories middleware to sync focus against the training collections and the supplied
 * stories.
 */
package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class OpenCollectionHandler<InputState, S, A> constructor(
    private val sideEffects: StoriesSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // The cast throws ClassCastException if the store passes any state that is not
        // GlobalState.
        val globalState = state as GlobalState
        sideEffects.dispatchIfStoriesActive(globalState) { showingState ->
            val fendaDexState = globalState.resolveFendaDexState()
            sideEffects.storiesMiddleware.syncFocus(
                focusState = fendaDexState,
                collectionsState = globalState.trainingsState.collectionsState,
                stories = showingState.stories,
            )
        }
    }
}
