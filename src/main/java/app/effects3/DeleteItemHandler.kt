/*
 * Reacts to a StartSearchAndConnect action by handing its strategy to
 * scaleMiddleware.connectWithStrategy. The global state passed to reduce is not consulted.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class DeleteItemHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.StartSearchAndConnect, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleConnectionState.StartSearchAndConnect,
        state: GlobalState
    ) {
        store.scaleMiddleware.connectWithStrategy(action.strategy)
    }
}
