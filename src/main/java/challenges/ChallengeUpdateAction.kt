/*
 * Handles a confirmation to finish a challenge by passing its id, its source and the current
 * challenges state to syriTec.onChallengeFinishConfirmed.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeUpdateAction<InputState : Any, S : Any, A : Any>
    (
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        // This bare cast smart-casts action, so its fields can be read directly below.
        action as ChallengeAction.ChallengeFinishConfirmed
        val globalState = inputState as GlobalState
        viewModel.syriTec.onChallengeFinishConfirmed(
            challengeId = action.challengeId,
            source = action.source,
            challengesState = globalState.challengesState
        )
    }
}
