package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import purchase.flow.PurchaseFlowState as BillingPurchaseFlowState

/**
 * Runs on entering purchaseValidationFinished, whose predicate only holds while a purchase is
 * Validating and billing is validated, so both casts hold there.
 */
internal class SelectedPurchaseStep(
    private val middleware: BravoVikFlowSideEffects,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        middleware.bravoVikFlowMiddleware.runUpgradeCheck(
            state.purchaseFlowState.bravoVikFlowState as BravoVikFlowState.PurchaseInProgress,
            state.billingState as BillingPurchaseFlowState.ValidatedState,
            state.miriLorState,
        )
    }
}
