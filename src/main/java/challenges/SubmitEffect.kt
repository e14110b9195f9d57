package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SubmitEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.UpdateChallengeDayStatus, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.UpdateChallengeDayStatus, state: GlobalState) {
        // day and currentDay are both Int, so swapping them would still compile but pass wrong
        // values.
        store.syriTec.updateDay(action.progressId, action.day, action.currentDay, action.isSuccessful, state.challengesState, action.source)
    }
}
