/*
 * Handles DowngradeSubscriptionCloseClicked by asking the subscription event handler to check
 * subscription status for the action's flow source.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.subscription.events.DowngradeSubscriptionCloseClicked

class ManageSubscriptionSideEffect2(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<DowngradeSubscriptionCloseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DowngradeSubscriptionCloseClicked, inputState: GlobalState) {
        action as DowngradeSubscriptionCloseClicked
        // Only the action is read here; inputState plays no part.
        store.manageSubscriptionMiddleware.checkSubscriptionStatus(action.flowSource)
    }
}
