/*
 * Throttles calls in the same way as the inline callbacks, but launches the action in a coroutine
 * on the given scope instead of running it directly.
 */
package com.jalvivo.obvibex.designsystem.organism

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Ignores calls within a second of the last accepted one; runs the action after a short delay.
class ThrottledLaunch(
    val action: () -> Unit,
    val scope: CoroutineScope,
    val lastClickTime: MutableState<Long?>
) : Function0<Unit> {
    override fun invoke(): Unit =
        SystemClock
            .uptimeMillis()
            .let { currentTime: Long ->
                if (lastClickTime.value?.let { currentTime - it > 1000L } != false) {
                    // The time is recorded when the call is accepted, not after the delay, so
                    // calls that arrive during the 200 ms wait are already throttled.
                    lastClickTime.value = currentTime
                    // If the scope is cancelled during the wait, the action never runs, but the
                    // call still counts as accepted.
                    scope.launch {
                        val actionDelay = 200L
                        delay(actionDelay)
                        action()
                    }
                }
            }
}
