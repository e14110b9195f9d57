/*
 * Runs as the reduce step for limited-offer actions, changing no state itself.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Hands every limited-offer action to the limited-offer middleware.
 */
class AlvaNoSideEffect(
    private val store: PurchasesStoreMiddleware,
) : ReduceHandler<AlvaNoAction, GlobalState, ReduxAction> {
    override suspend fun reduce(action: AlvaNoAction, inputState: GlobalState) {
        // The global state is not read; the middleware gets the action alone.
        store.alvaNoMiddleware.onAction(action)
    }
}
