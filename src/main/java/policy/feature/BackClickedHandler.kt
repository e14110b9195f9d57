/*
 * Handles the BackClicked action by asking the owner's PolicyActions middleware to navigate back;
 * the state is not read and no new state is produced.
 */
package policy.feature

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class BackClickedHandler internal constructor(
    private val owner: PolicySideEffects
) : ReduceHandler<PolicyAction.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PolicyAction.BackClicked,
        state: GlobalState
    ) {
        owner.middleware.navigateBack()
    }
}
