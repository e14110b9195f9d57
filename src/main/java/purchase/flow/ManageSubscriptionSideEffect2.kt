package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ManageSubscriptionSideEffect2(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<SubscriptionEvent.DowngradeSubscriptionCloseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SubscriptionEvent.DowngradeSubscriptionCloseClicked, inputState: GlobalState) {
        action as SubscriptionEvent.DowngradeSubscriptionCloseClicked
        // Only the action's flowSource is passed on; global state is not consulted.
        store.manageSubscriptionMiddleware.checkSubscriptionStatus(action.flowSource)
    }
}
