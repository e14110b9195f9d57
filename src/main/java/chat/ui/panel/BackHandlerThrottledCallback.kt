package chat.ui.panel

import kotlinx.coroutines.delay

// Waits briefly before running the back callback so repeated presses are throttled
internal class BackHandlerThrottledCallback(
    private val callback: suspend () -> Unit
) {
    /**
     * Cancelling the caller within 200 ms skips the callback entirely.
     */
    suspend operator fun invoke() {
        delay(200)
        callback()
    }
}
