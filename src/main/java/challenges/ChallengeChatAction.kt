/*
 * Handles the ChallengesFlowOpened action: it casts the action and the state, then asks syriTec to
 * load challenges from the current challenges state and the user-properties state.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeChatAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        action as ChallengeAction.ChallengesFlowOpened
        val globalState = inputState as GlobalState
        viewModel.syriTec.loadChallenges(
            challengesState = globalState.challengesState,
            loadState = globalState.userState.userPropertiesState
        )
    }
}
