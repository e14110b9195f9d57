/*
 * Handles the SendConnectionError action by calling setBraceletSyncing on the owner's bracelet
 * connect middleware with the current connection attempt number, Bluetooth state and permissions
 * state.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateWidgetEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BandAction2.ConnectionErrorAction.SendConnectionError, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ConnectionErrorAction.SendConnectionError, state: GlobalState) {
        // All three arguments come from global state; the error action's own fields are not read.
        owner.braceletsConnectMiddleware.setBraceletSyncing(
                state.braceletsState.connectionState.attemptNumber,
                state.bluetoothState,
                state.permissionsState
        )
    }
}
