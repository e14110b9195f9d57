package calorie.search.ui

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.calorie.tracker.ui.search.SpacerBox
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Two lambdas sharing one class: the no-argument constructor maps a socket event
 * to the next connection state, the [Int] constructor recomposes [SpacerBox].
 */
private class ConnectionStateMapper : (Any?, Any?) -> Any {
    /**
     * Picks the branch in invoke: 1 from the no-argument constructor, 0 from the Int one.
     */
    private val kind: Int

    constructor() {
        kind = 1
    }

    /**
     * Only selects this constructor; the value of marker is ignored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 0
    }

    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException on a wrong argument type. The Int is only
                // checked, never used.
                val composer = first as Composer
                second as Int
                SpacerBox(composer, updateChangedFlags(7))
                // Unit keeps this branch within the Any return type.
                Unit
            }
            else -> {
                first as ChatSocketStateService.State.Disconnected.NetworkDisconnected
                val event = second as ChatSocketStateService.Event.NetworkError
                ChatSocketStateService.State.Disconnected.DisconnectedTemporarily(event.error)
            }
        }
}
