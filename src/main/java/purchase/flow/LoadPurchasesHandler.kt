/*
 * Handles a GlobalState by asking the upsell middleware to load its config; the state argument is
 * not read.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class LoadPurchasesHandler(
    private val dependencies: PurchasesStoreMiddleware
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        dependencies.upsellMiddleware.loadUpsellConfig()
    }
}
