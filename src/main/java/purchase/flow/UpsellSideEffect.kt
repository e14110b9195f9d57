/*
 * Handles UpsellAction.UpsellViewed by asking the upsell repository to load purchase options for
 * the action's source.
 */
package purchase.flow

import app.upsell.UpsellAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class UpsellSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<UpsellAction.UpsellViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: UpsellAction.UpsellViewed, inputState: GlobalState) {
        action as UpsellAction.UpsellViewed
        // inputState is not used here; the action's source is the only input.
        store.upsellMiddleware.loadPurchaseOptions(source = action.source)
    }
}
