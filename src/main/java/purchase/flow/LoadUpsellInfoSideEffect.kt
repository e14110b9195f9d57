package purchase.flow

class LoadUpsellInfoSideEffect<InputState>(
    private val store: PurchasesStoreMiddleware,
) : StateHandler<InputState> {
    override suspend fun handle(inputState: Any?) {
        inputState as GlobalState
        // Throws ClassCastException unless billingState is BillingState.Available; both purchase
        // and validation state are read from it.
        val billingState = inputState.billingState as BillingState.Available
        store.purchasesAnalyticsMiddleware.validatePurchase(
            purchaseStateProvider = billingState.purchaseState,
            validationStateProvider = billingState.validationState
        )
    }
}
