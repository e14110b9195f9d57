package purchase.flow

import purchase.flow.PurchaseFlowState as BillingState
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadUpsellInfoSideEffect(
    private val store: PurchasesStoreMiddleware,
) : StateHandler<GlobalState> {
    override suspend fun handle(inputState: GlobalState) {
        inputState as GlobalState
        // Throws ClassCastException unless billingState is BillingState.ValidatedState; both purchase
        // and validation state are read from it.
        val billingState = inputState.billingState as BillingState.ValidatedState
        store.purchasesAnalyticsMiddleware.validatePurchase(
            purchaseState = billingState.purchaseState,
            validationState = billingState.validationState
        )
    }
}
