package policy.feature

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class BackClickedHandler<InputState> internal constructor(
    private val owner: PolicySideEffects
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PolicyAction.BackClicked,
        state: GlobalState
    ) {
        // State is ignored, and clearing the policy dispatcher is the whole effect of BackClicked.
        owner.middleware.policyDispatcher.clear()
    }
}
