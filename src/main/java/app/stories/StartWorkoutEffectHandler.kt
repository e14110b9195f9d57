/*
 * Turns StartWorkoutAction into a side effect. Inside the dispatchIfStoriesActive lambda, it
 * resolves the focus state from the global state and reads the versioned content of norteTixState.
 * It then hands both, with the showing stories, to the middleware's startWorkout.
 */
package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class StartWorkoutEffectHandler(private val effects: StoriesSideEffects) :
    ReduceHandler<StoriesAction.StartWorkoutAction, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: StoriesAction.StartWorkoutAction,
        state: GlobalState
    ) {
        effects.dispatchIfStoriesActive(state) { showingState ->
            val focus = state.resolveFendaDexState()
            val norteTixState = state.norteTixState.versionedContentState
            effects.storiesMiddleware.startWorkout(
                focusState = focus,
                norteTixState = norteTixState,
                stories = showingState.stories
            )
        }
    }
}
