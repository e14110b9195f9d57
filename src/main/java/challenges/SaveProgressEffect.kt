package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SaveProgressEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.Update, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ChallengeProgressAction.Update, state: GlobalState) {
        // Only the debug sub-state is passed, so submitAnswer sees none of the rest of
        // challengesState.
        store.syriTec.submitAnswer(action.progress, state.challengesState.challengeDebugState, action.source)
    }
}
