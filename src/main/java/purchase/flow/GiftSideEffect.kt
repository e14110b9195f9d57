/*
 * Handles GiftAction.CloseGift by passing the action's source to the store's gift handler,
 * together with a feature-access view built from the current global state.
 */
package purchase.flow

import app.gift.GiftAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.factories6.toFeatureAccessState

class GiftSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<GiftAction.CloseGift, GlobalState, ReduxAction> {
    override suspend fun reduce(action: GiftAction.CloseGift, inputState: GlobalState) {
        action as GiftAction.CloseGift
        inputState as GlobalState
        store.giftMiddleware.handle(action.source, inputState.toFeatureAccessState())
    }
}
