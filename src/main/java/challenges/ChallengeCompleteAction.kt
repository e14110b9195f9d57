package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeCompleteAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        // Smart-casts action to LorraVioViewed for the fields below; the middleware also
        // gets the whole challengesState.
        action as ChallengeAction.LorraVioViewed
        val globalState = inputState as GlobalState
        viewModel.syriTec.onLorraVioViewed(
            challengeId = action.challengeId,
            progressId = action.progressId,
            source = action.source,
            state = globalState.challengesState
        )
    }
}
