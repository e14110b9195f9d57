package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DismissEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ErrorWorkoutReloadTap, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ErrorWorkoutReloadTap, state: GlobalState) {
        // All three arguments are Strings, so their order must match logEvent's parameter order.
        store.syriTec.logEvent(action.reason, action.challengeId, action.challengeName)
    }
}
