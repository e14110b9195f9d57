/*
 * Serves two roles through one middleware field. As a StateHandler it syncs devices from the
 * Bluetooth, hardware and consents state. As a ReduceHandler for LoginClicked it closes the weight
 * picker.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.devicesync.DeviceSyncMiddleware
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler

internal class LogOutConfirmedEffects(
    private val middleware: Middleware<GlobalState, GlobalState, ReduxAction>,
) : StateHandler<GlobalState>,
    ReduceHandler<LoginClicked, GlobalState, ReduxAction> {
    /**
     * Needs the middleware to be a DeviceSyncMiddleware; any other type makes the `as` cast throw
     * ClassCastException.
     */
    override suspend fun handle(state: GlobalState) {
        (middleware as DeviceSyncMiddleware).syncManager.syncDevices(state.bluetoothState, state.hardwareState, state.consentsState)
    }

    /**
     * Needs a ProfileEffects middleware. Its call is the same one ProfileEffects makes inline for
     * LoginClicked.
     */
    override suspend fun reduce(action: LoginClicked, state: GlobalState) {
        (middleware as ProfileEffects).middleware.closeWeightPicker()
    }
}
