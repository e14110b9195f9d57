package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ConsumeProductSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<PurchasesAction.ConsumeProduct, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchasesAction.ConsumeProduct, inputState: GlobalState) {
        // syncProduct consumes the product and then reloads the purchases info.
        store.purchasesInfoMiddleware.syncProduct(action.productId)
    }
}
