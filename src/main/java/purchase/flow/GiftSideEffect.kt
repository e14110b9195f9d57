package purchase.flow

import app.factories6.toFeatureAccessState

class GiftSideEffect<InputState, S, A>(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, inputState: Any?) {
        action as GiftAction.CloseGift
        inputState as GlobalState
        // Feature access is derived from global state at the moment the gift is closed.
        store.giftMiddleware.handle(action.source, inputState.toFeatureAccessState())
    }
}
