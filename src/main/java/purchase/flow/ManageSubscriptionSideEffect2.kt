package purchase.flow

class ManageSubscriptionSideEffect2<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        action as SubscriptionEvent.DowngradeSubscriptionCloseClicked
        // Only the action's flowSource is passed on; global state is not consulted.
        store.manageSubscriptionMiddleware.checkSubscriptionStatus(action.flowSource)
    }
}
