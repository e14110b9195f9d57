/*
 * Adds LoadUpsellInfoSideEffect to the block of trackPurchasesInfoWhenLoaded. That handler reads
 * the purchase and validation state from a ValidatedState billing state.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class TrackPurchasesInfoTrigger(
    private val store: PurchasesStoreMiddleware
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(
            LoadUpsellInfoSideEffect(store = store)
        )
    }
}
