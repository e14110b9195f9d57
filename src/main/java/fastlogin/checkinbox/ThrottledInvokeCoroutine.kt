package fastlogin.checkinbox

import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then runs the action.
 */
internal suspend fun throttledInvokeCoroutine(action: () -> Unit) {
    // Cancelling the coroutine during this delay skips the action.
    delay(200L)
    action.invoke()
}
