/*
 * Side effect for Initialize that calls onInitialize on the middleware held by
 * BriroRaStoreEffects, which registers it under CANCEL_PREVIOUS.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class InitializeEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.Initialize, GlobalState, ReduxAction> {

    /**
     * No state is used. Initialization takes no arguments.
     */
    override suspend fun reduce(action: BriroRaAction.Initialize, stateBefore: GlobalState) {
        middleware.middleware.onInitialize()
    }
}
