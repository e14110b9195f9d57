package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.Dismiss, GlobalState> {
    override suspend fun handle(action: ChallengeAction.Dismiss, state: GlobalState) {
        // All three arguments are Strings, so their order must match logEvent's parameter order.
        store.syriTec.logEvent(action.reason, action.challengeId, action.challengeName)
    }
}
