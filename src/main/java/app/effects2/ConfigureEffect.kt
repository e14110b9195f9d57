/*
 * Forwards BluetoothRequestButtonClicked to the owner's user-interaction middleware as a
 * permission request.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConfigureEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.BluetoothRequestButtonClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BluetoothRequestButtonClicked, state: GlobalState) {
        // Only action.result is passed; the state is ignored.
        owner.braceletsUserInteractionsMiddleware.onPermissionRequested(action.result)
    }
}
