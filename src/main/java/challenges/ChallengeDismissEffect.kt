/*
 * Reacts to the purchase flow's StartBillingFlow action by calling fetchByKey with the action's
 * subscription id; global state is cast but nothing from it is passed on.
 */
package challenges

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class ChallengeDismissEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PurchaseFlowAction.StartBillingFlow
        state as GlobalState
        with(effects) {
            syriTec.fetchByKey(key = action.subscriptionId)
        }
    }
}
