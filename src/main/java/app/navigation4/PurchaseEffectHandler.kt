/*
 * Reduce step that passes the current flow, billing and miriLor states to startUpgrade.
 */
package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PurchaseEffectHandler<InputState, S, A>(
    private val middleware: BravoVikFlowSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Only an UpgradePurchase with a GlobalState may reach this point; any other types throw
        // ClassCastException.
        action as PurchaseFlowAction.UpgradePurchase
        state as GlobalState
        middleware.bravoVikFlowMiddleware.startUpgrade(state.purchaseFlowState.bravoVikFlowState, state.billingState, state.miriLorState)
    }
}
