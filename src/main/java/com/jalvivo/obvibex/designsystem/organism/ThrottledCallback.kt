/*
 * Runs the action inline on the caller when enough uptime has passed, and records that time in
 * state that can be shared between callbacks.
 */
package com.jalvivo.obvibex.designsystem.organism

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores calls within a second of the last accepted one.
class ThrottledCallback(
    val action: () -> Unit,
    val lastClickTime: MutableState<Long?>
) : Function0<Unit> {
    override fun invoke(): Unit =
        SystemClock
            .uptimeMillis()
            .let { currentTime: Long ->
                if (lastClickTime.value?.let { currentTime - it > 1000L } != false) {
                    // The time is stored before the action runs, so a call made from inside the
                    // action is already throttled. A call exactly 1000 ms later is ignored.
                    lastClickTime.value = currentTime
                    action()
                }
            }
}
