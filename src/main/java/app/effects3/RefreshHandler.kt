/*
 * Reacts to a Connected action by passing the userState from the state given to reduce into
 * scaleMiddleware.observeScaleMeasurements. The action's own contents are not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class RefreshHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.Connected, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleConnectionState.Connected,
        state: GlobalState
    ) {
        store.scaleMiddleware.observeScaleMeasurements(state.userState)
    }
}
