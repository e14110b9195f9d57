package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ApplyChallengeEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.Apply, GlobalState> {
    override suspend fun handle(action: ChallengeAction.Apply, state: GlobalState) {
        // Same fields as DismissEffect, but sent to sendAnalytics instead of logEvent.
        store.syriTec.sendAnalytics(action.reason, action.challengeId, action.challengeName)
    }
}
