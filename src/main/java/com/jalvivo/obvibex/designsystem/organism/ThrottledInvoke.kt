/*
 * Gates the action on elapsed uptime and runs it at once when allowed. The accepted time goes into
 * the given mutable state, and a null value lets the first call through.
 */
package com.jalvivo.obvibex.designsystem.organism

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores calls within a second of the last accepted one.
class ThrottledInvoke(
    val action: () -> Unit,
    val lastClickTime: MutableState<Long?>
) : Function0<Unit> {
    override fun invoke(): Unit =
        SystemClock
            .uptimeMillis()
            .let { currentTime: Long ->
                if (lastClickTime.value?.let { currentTime - it > 1000L } != false) {
                    lastClickTime.value = currentTime
                    action()
                }
            }
}
