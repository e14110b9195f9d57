/*
 * Two reduce handlers that forward bracelet screen events to braceletsUserInteractionsMiddleware:
 * Bluetooth confirmation clicks and band update triggers.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.BluetoothConfirmClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BluetoothConfirmClicked, state: GlobalState) {
        (action as BraceletScreenEvent.BluetoothConfirmClicked)
        state as GlobalState
        // Passes the click's result and screenNameSource; the state is only cast, not read.
        owner.braceletsUserInteractionsMiddleware.onBluetoothConfirmClicked(action.result, action.screenNameSource)
    }
}

internal class SaveEffect2<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.MyBandUpdateTriggered, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.MyBandUpdateTriggered, state: GlobalState) {
        // Only action.source is used, to call refreshBand; the state is ignored.
        owner.braceletsUserInteractionsMiddleware.refreshBand(action.source)
    }
}
