package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeLoadedEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.CheckIfLorraVio
        state as GlobalState
        with(effects) {
            // Both casts require content and progress already Loaded; dispatching
            // CheckIfLorraVio earlier throws ClassCastException and nothing is synced.
            syriTec.syncContent(
                content = state.challengesState.challengesContentState as ContentState.Loaded,
                progress = state.challengesState.challengesProgressState as ProgressState.Loaded,
                source = action.source
            )
        }
    }
}
