/*
 * When the purchase flow finishes, this handler saves progress through the purchase repository,
 * keyed by the action's flowSource. It is registered by TelneToSideEffects.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class RestorePurchaseEffect(
    private val sideEffects: TelneToSideEffects,
) : ReduceHandler<PurchaseFlowAction.PurchaseFlowFinished, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PurchaseFlowAction.PurchaseFlowFinished,
        state: GlobalState,
    ) {
        sideEffects.telneToPurchaseMiddleware.saveProgress(action.flowSource)
    }
}
