package purchase.flow

class SaveLocalPurchaseValuesSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        action as TrackingAction.TrackPurchasesPresence
        inputState as GlobalState
        // Root status comes from the hardware state at handling time, not from the action.
        store.purchasesAnalyticsMiddleware.trackPurchaseRisk(
            purchaseState = action.purchaseState,
            isRooted = inputState.hardwareState.isRooted()
        )
    }
}
