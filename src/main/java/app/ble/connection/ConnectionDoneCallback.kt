package app.ble.connection

import android.bluetooth.BluetoothDevice
import app.chat.effects.ChatSideEffects
import app.chat.factory.GlobalState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.miberio.dsl.StateHandler
import xh2.e_2

class ConnectionDoneCallback(
    val owner: Any?
) : e_2, StateHandler<GlobalState> {
    /**
     * Always passes reconnecting = false alongside the global state's connection state.
     */
    override suspend fun handle(state: GlobalState) {
        (owner as ChatSideEffects).chatMiddleware.updateConnection(
            reconnecting = false,
            connectionState = state.connectionState
        )
    }

    /**
     * owner must be a Continuation<Unit> here but ChatSideEffects in handle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(device: BluetoothDevice) {
        (owner as Continuation<Unit>).resume(Unit)
    }
}
