package purchase.flow

class SaveLocalMonetizationSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        // Only the action is read, so inputState is never cast here.
        action as TrackingAction.TrackPurchaseRiskLevel
        store.purchasesAnalyticsMiddleware.trackPurchase(action.purchaseState)
    }
}
