/*
 * Adds a TrackPresenceHandler, with the middleware as its dependencies, to the block of the
 * loadInitialPurchaseInfo state as an unordered handler.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class LoadInitialPurchaseInfoTrigger(
    private val store: PurchasesStoreMiddleware
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(
            TrackPresenceHandler(dependencies = store)
        )
    }
}
