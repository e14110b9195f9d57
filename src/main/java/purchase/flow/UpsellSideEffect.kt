package purchase.flow

class UpsellSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        action as UpsellAction.UpsellViewed
        // The impression source comes from the viewed action, not from global state.
        store.upsellMiddleware.loadPurchaseOptions(impressionSourceProvider = action.source)
    }
}
