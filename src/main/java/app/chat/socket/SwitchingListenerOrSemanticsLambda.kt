package app.chat.socket

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.event.SocketEvent
import androidx.compose.ui.semantics.stateDescription

/**
 * Shared lambda body: kind 0 passes the captured event to a listener,
 * any other kind applies the captured text inside a semantics block.
 */
public class SwitchingListenerOrSemanticsLambda(
    public val kind: Int,
    public val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a SocketEvent captured and an ActivityCard argument; any mismatch
                // throws ClassCastException.
                val event = captured as SocketEvent
                val listener = argument as ActivityCard
                listener.onEvent(event)
                return Unit
            }
            else -> {
                // Every nonzero kind lands here, so captured must be a String; null fails the
                // cast.
                val text = captured as String
                val receiver = argument as SemanticsPropertyReceiver
                receiver.stateDescription = text
                return Unit
            }
        }
    }
}
