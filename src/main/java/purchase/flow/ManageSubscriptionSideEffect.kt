package purchase.flow

class ManageSubscriptionSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        // The action is never cast or read; only the current global state feeds
        // handlePurchaseState.
        inputState as GlobalState
        store.manageSubscriptionMiddleware.handlePurchaseState(
            purchaseStateProvider = inputState.billingState.purchaseState,
            configProvider = inputState.installConfigState
        )
    }
}
