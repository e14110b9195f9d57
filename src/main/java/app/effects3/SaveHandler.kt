/*
 * Reacts to a StopSearch action by passing the global state's hardwareState to
 * scaleMiddleware.loadUserData. The action's own contents are not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class SaveHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.StopSearch, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleConnectionState.StopSearch,
        state: GlobalState
    ) {
        store.scaleMiddleware.loadUserData(state.hardwareState)
    }
}
