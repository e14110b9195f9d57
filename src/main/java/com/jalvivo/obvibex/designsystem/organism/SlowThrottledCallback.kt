/*
 * Runs the wrapped action on the first call and then only after the gap passes, keeping the last
 * accepted uptime in shared Compose state.
 */
package com.jalvivo.obvibex.designsystem.organism

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores calls within two seconds of the last accepted one.
class SlowThrottledCallback(
    val action: () -> Unit,
    val lastClickTime: MutableState<Long?>
) : Function0<Unit> {
    override fun invoke(): Unit =
        SystemClock.uptimeMillis()
            .let { currentTime: Long ->
                if (lastClickTime.value?.let { currentTime - it > 2000L } != false) {
                    lastClickTime.value = currentTime
                    action()
                }
            }
}
