/*
 * Reports that challenge details were viewed, passing the challenge and progress ids and the
 * challenges state to syriTec.onChallengeDetailsViewed.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeSelectAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val challengeDetailsViewed = action as ChallengeAction.ChallengeDetailsViewed
        val globalState = inputState as GlobalState
        // The action's day field is passed as the isPaywallAction argument.
        viewModel.syriTec.onChallengeDetailsViewed(
            challengeId = challengeDetailsViewed.challengeId,
            progressId = challengeDetailsViewed.progressId,
            isPaywallAction = challengeDetailsViewed.day,
            challengesState = globalState.challengesState
        )
    }
}
