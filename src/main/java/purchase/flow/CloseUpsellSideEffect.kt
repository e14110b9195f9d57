package purchase.flow

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import app.upsell.UpsellAction
import redux.ReduxAction

/**
 * Like closing the gift: the closed upsell's source and the feature access at that moment go to
 * the upsell middleware.
 */
class CloseUpsellSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<UpsellAction.CloseUpsell, GlobalState, ReduxAction> {
    override suspend fun reduce(action: UpsellAction.CloseUpsell, inputState: GlobalState) {
        store.upsellMiddleware.sendEvent(action.source, inputState.toFeatureAccessState())
    }
}
