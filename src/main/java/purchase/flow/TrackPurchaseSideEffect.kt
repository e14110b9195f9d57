package purchase.flow

class TrackPurchaseSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        // This cast throws ClassCastException unless the handler is bound to TrackFakePurchases.
        action as TrackingAction.TrackFakePurchases
        inputState as GlobalState
        store.purchasesAnalyticsMiddleware.saveValidationState(action.validationState)
    }
}
