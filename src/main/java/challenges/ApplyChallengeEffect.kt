package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ApplyChallengeEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ErrorWorkoutScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ErrorWorkoutScreenViewed, state: GlobalState) {
        // Same fields as DismissEffect, but sent to sendAnalytics instead of logEvent.
        store.syriTec.sendAnalytics(action.reason, action.challengeId, action.challengeName)
    }
}
