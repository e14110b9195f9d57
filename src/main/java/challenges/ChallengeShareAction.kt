/*
 * Handles a share click by forwarding the share uri and the challenge id, together with the
 * current challenges state, to syriTec.onChallengeShareClicked.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeShareAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        // This cast limits the handler to ChallengeShareClicked actions and throws on any other
        // action.
        val shareClicked = action as ChallengeAction.ChallengeShareClicked
        val globalState = inputState as GlobalState
        viewModel.syriTec.onChallengeShareClicked(
            uri = shareClicked.uri,
            challengeId = shareClicked.challengeId,
            state = globalState.challengesState
        )
    }
}
