package purchase.flow

class LoadPurchasesInfoSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        // These casts throw ClassCastException if this handler is registered for anything other
        // than Load.
        action as PurchasesAction.Load
        inputState as GlobalState
        store.purchasesInfoMiddleware.syncPurchases(action.needsSyncUnsynced)
    }
}
