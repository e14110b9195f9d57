/*
 * Handles ShowPolicy by passing the action's PolicyType to the owner's PolicyActions.openPolicy;
 * the current GlobalState is not read and no new state is produced.
 */
package policy.feature

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ShowPolicyHandler internal constructor(
    private val owner: PolicySideEffects
) : ReduceHandler<PolicyAction.ShowPolicy, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PolicyAction.ShowPolicy,
        state: GlobalState
    ) {
        owner.middleware.openPolicy(action.type)
    }
}
