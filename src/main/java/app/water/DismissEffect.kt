/*
 * Side effect for Dismiss that calls the middleware's onDismiss hook through the
 * BriroRaStoreEffects wrapper.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DismissEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.Dismiss, GlobalState, ReduxAction> {

    /**
     * Dismissal passes no state along.
     */
    override suspend fun reduce(action: BriroRaAction.Dismiss, stateBefore: GlobalState) {
        middleware.middleware.onDismiss()
    }
}
