package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ManageSubscriptionSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<SubscriptionEvent.StartManageSubscriptionFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SubscriptionEvent.StartManageSubscriptionFlow, inputState: GlobalState) {
        // The action is never cast or read; only the current global state feeds
        // handlePurchaseState.
        inputState as GlobalState
        store.manageSubscriptionMiddleware.handlePurchaseState(
            purchaseStateProvider = inputState.billingState.purchaseState,
            configProvider = inputState.installConfigState
        )
    }
}
