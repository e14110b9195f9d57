/*
 * Forwards an established band connection to the connect middleware, passing the current bracelets
 * state, the action itself and, separately, its flow strategy and BLE device.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.BandAction2

internal class DispatchStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BandAction2.ConnectionAction.Established, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ConnectionAction.Established, state: GlobalState) {
        owner.braceletsConnectMiddleware.onConnectionEstablished(state.braceletsState, action, action.braceletsFlowStrategy, action.bandBleDevice)
    }
}
