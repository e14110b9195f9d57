package app.featureflags.screens

import app.chat.factory.GlobalState
import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Two functions share this class: [arity] 0 tells whether two app states hold equal kill switches,
 * any other value handles a connect event of the chat socket state machine.
 */
class SelmeLiaLambda(val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = when (arity) {
        // Only the kill switches are compared, so app states that differ in any other field count
        // as equal.
        0 -> (a as GlobalState).selmeLiaState == (b as GlobalState).selmeLiaState
        else -> {
            val state = a as ChatSocketStateService.State.Disconnected.DisconnectedPermanently
            val event = b as ChatSocketStateService.Event.Connect
            // Initial and forced connections both build a new state from the event's two fields.
            when (event.connectionType) {
                ChatSocketStateService.ConnectionType.INITIAL_CONNECTION -> ChatSocketStateService.State.Connecting(event.connectionConf, event.connectionType)
                // An automatic reconnection leaves the current state untouched.
                ChatSocketStateService.ConnectionType.AUTOMATIC_RECONNECTION -> state
                ChatSocketStateService.ConnectionType.FORCE_RECONNECTION -> ChatSocketStateService.State.Connecting(event.connectionConf, event.connectionType)
            }
        }
    }
}
