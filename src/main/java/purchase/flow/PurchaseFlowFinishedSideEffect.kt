package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.navigation4.PurchaseFlowAction
import redux.ReduxAction

/**
 * A finished purchase flow opens the downgrade flow for its source with the billing state of that
 * moment (the subscription manager's member of that form).
 */
class PurchaseFlowFinishedSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<PurchaseFlowAction.PurchaseFlowFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchaseFlowAction.PurchaseFlowFinished, inputState: GlobalState) {
        store.manageSubscriptionMiddleware.openDowngradeFlow(action.flowSource, inputState.billingState)
    }
}
