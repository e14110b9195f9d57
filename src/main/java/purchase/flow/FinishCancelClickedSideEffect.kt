/*
 * Ignores the action's content and the global state; its only effect is the subscription manager
 * call below, made each time the action arrives.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.subscription.events.FinishCancelClicked
import redux.ReduxAction

/**
 * Finishing the cancel flow closes the downgrade flow.
 */
class FinishCancelClickedSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<FinishCancelClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FinishCancelClicked, inputState: GlobalState) {
        store.manageSubscriptionMiddleware.closeDowngradeFlow()
    }
}
