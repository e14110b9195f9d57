/*
 * After each interval delay, adds interval to elapsed while running stays true and the scope is
 * active; e.g. three 500 ms ticks give 1500.
 */
package challenge.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal tailrec suspend fun CoroutineScope.timerStartCoroutine(timer: Timer2) {
    with(timer) {
        if (running.value && isActive) {
            delay(interval)
            elapsed.longValue = elapsed.longValue + interval
            timerStartCoroutine(timer)
        }
    }
}
