/*
 * Runs the ticking loop only if the timer is already running, suspending until that loop ends.
 */
package challenge.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.timerRememberCoroutine(timer: Timer2) {
    if (timer.running.value) {
        coroutineScope { timerStartCoroutine(timer) }
    }
}
