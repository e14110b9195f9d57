/*
 * Adds a ReloadHandler, with the middleware as its dependencies, to the block of the
 * loadLocalPurchaseValues state as an unordered handler.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class LoadLocalPurchaseValuesTrigger(
    private val store: PurchasesStoreMiddleware
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(
            ReloadHandler(dependencies = store)
        )
    }
}
