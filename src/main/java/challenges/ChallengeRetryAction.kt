/*
 * Forwards a click on a future challenge day to syriTec, with the clicked day, the challenge id
 * and the current challenges state.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeRetryAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        // Any action other than ChallengeFutureDayClicked fails this cast with a
        // ClassCastException.
        val challengeFutureDayClicked = action as ChallengeAction.ChallengeFutureDayClicked
        val globalState = inputState as GlobalState
        viewModel.syriTec.onChallengeFutureDayClicked(
            day = challengeFutureDayClicked.day,
            challengeId = challengeFutureDayClicked.challengeId,
            state = globalState.challengesState
        )
    }
}
