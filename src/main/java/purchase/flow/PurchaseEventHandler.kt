/*
 * On each IncreaseUpsellImpressionsCount action, writes the impressions count to the upsell
 * middleware. The count is taken from appState's upsellState, not from the action.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.upsell.UpsellAction

class PurchaseEventHandler(
    private val dependencies: PurchasesStoreMiddleware
) : ReduceHandler<UpsellAction.IncreaseUpsellImpressionsCount, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: UpsellAction.IncreaseUpsellImpressionsCount,
        appState: GlobalState
    ) {
        dependencies.upsellMiddleware.setImpressionsCount(
            count = appState.upsellState.impressionsCount
        )
    }
}
