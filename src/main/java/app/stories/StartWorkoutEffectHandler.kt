package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class StartWorkoutEffectHandler<InputState, S, A> (private val effects: StoriesSideEffects) :
    ReduceHandler<GlobalState, StoriesAction.StartWorkoutAction, StoriesAction> {
    override suspend fun reduce(
        action: StoriesAction.StartWorkoutAction,
        state: GlobalState
    ) {
        effects.dispatchIfStoriesActive(state) { showingState ->
            val focus = state.resolveFendaDexState()
            val norteTixState = state.norteTixState.state
            effects.storiesMiddleware.startWorkout(
                focusState = focus,
                norteTixState = norteTixState,
                stories = showingState.stories
            )
        }
    }
}
