/*
 * When a PurchaseFlowFinished action arrives, passes its flowSource and the app state's
 * billingState to alvaNoMiddleware; the action's other data and the rest of the state are not
 * used.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SaveStepHandler(
    private val dependencies: PurchasesStoreMiddleware
) : ReduceHandler<PurchaseFlowAction.PurchaseFlowFinished, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PurchaseFlowAction.PurchaseFlowFinished,
        appState: GlobalState
    ) {
        dependencies.alvaNoMiddleware.handle(
            flowSource = action.flowSource,
            purchaseFlowState = appState.billingState
        )
    }
}
