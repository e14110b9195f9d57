/*
 * Serves two roles through one middleware field. As a StateHandler it syncs devices from the
 * Bluetooth, hardware and consents state. As a ReduceHandler for Viewed it dismisses the profile
 * dialog.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.devicesync.DeviceSyncMiddleware
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler

internal class ProfileSectionEffects(
    private val middleware: Middleware<GlobalState, GlobalState, ReduxAction>,
) : StateHandler<GlobalState>,
    ReduceHandler<Viewed, GlobalState, ReduxAction> {
    /**
     * Needs a DeviceSyncMiddleware; any other middleware type makes the cast throw
     * ClassCastException.
     */
    override suspend fun handle(state: GlobalState) {
        (middleware as DeviceSyncMiddleware).syncManager.syncDevices(state.bluetoothState, state.hardwareState, state.consentsState)
    }

    /**
     * Needs a ProfileEffects middleware. It makes the same call ProfileEffects' inline Viewed
     * handler makes.
     */
    override suspend fun reduce(action: Viewed, state: GlobalState) {
        (middleware as ProfileEffects).middleware.dismissDialog()
    }
}
