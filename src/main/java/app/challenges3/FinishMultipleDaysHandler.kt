package app.challenges3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource

/**
 * Submits the mocked progress with the challenges debug state in state, not a value carried by the
 * action; the source is always CHALLENGE.
 */
class FinishMultipleDaysHandler(private val owner: ChallengeDebugSideEffects) : ReduceHandler<ChallengeAction.MockStateAction.FinishMultipleDays, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.MockStateAction.FinishMultipleDays, state: GlobalState) {
        val progress = action.progress
        val challengeDebugState = state.challengesState.challengeDebugState
        owner.syriTec.submitAnswer(progress, challengeDebugState, ChallengeFinishSource.CHALLENGE)
    }
}
