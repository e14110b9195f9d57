/*
 * Waits 200 ms, then calls the back callback. If the calling coroutine is cancelled during the
 * wait, the callback is skipped.
 */
package alvano

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BackHandlerThrottleJob(private val onBack: () -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        delay(BACK_CLICK_THROTTLE_MILLIS)
        onBack()
    }

    private companion object {
        const val BACK_CLICK_THROTTLE_MILLIS = 200L
    }
}
