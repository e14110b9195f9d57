/*
 * The function is one branch on kind, which is set once by whichever constructor ran; both
 * branches cast their untyped arguments, so callers must pass exactly the types a branch expects
 * or a ClassCastException is thrown.
 */
package calorie.search.ui

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.calorie.tracker.ui.search.LoadingIndicator
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Two lambdas sharing one class: the no-argument constructor maps a socket event
 * to the next connection state, the [Int] constructor recomposes [LoadingIndicator].
 */
private class ConnectionEventMapper : (Any?, Any?) -> Any {
    /**
     * 0 picks the composable branch, and any other value, here only 1, picks the state transition.
     */
    private val kind: Int

    constructor() {
        kind = 1
    }

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 0
    }

    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Only the cast matters; the flags passed on below are fixed.
                second as Int
                LoadingIndicator(composer, updateChangedFlags(7))
                Unit
            }
            else -> {
                first as ChatSocketStateService.State.RestartConnection
                val event = second as ChatSocketStateService.Event.UnrecoverableError
                ChatSocketStateService.State.Disconnected.DisconnectedPermanently(event.error)
            }
        }
}
