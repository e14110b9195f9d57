/*
 * Serves two roles through the untyped owner field. As a GlobalState handler, it calls the chat
 * middleware of ChatSideEffects with reconnecting set to false and the state's current
 * connectionState. As a BLE success callback, it resumes a suspended coroutine with Unit.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import app.chat.effects.ChatSideEffects
import app.chat.factory.GlobalState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.miberio.dsl.StateHandler
import no.nordicsemi.android.ble.callback.SuccessCallback

class ConnectionDoneCallback(
    val owner: Any?
) : SuccessCallback, StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        (owner as ChatSideEffects).chatMiddleware.updateConnection(
            reconnecting = false,
            connectionState = state.connectionState
        )
    }

    /**
     * Here owner must be a Continuation<Unit>, while handle needs a ChatSideEffects, so an
     * instance works only in the role that matches its owner. The other role throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onRequestCompleted(device: BluetoothDevice) {
        (owner as Continuation<Unit>).resume(Unit)
    }
}
