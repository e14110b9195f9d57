package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ConsumeAllProductsSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<PurchasesAction.ConsumeAllProducts, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PurchasesAction.ConsumeAllProducts, inputState: GlobalState) {
        // loadPurchasesInfo consumes every product and then reloads the purchases info.
        store.purchasesInfoMiddleware.loadPurchasesInfo()
    }
}
