/*
 * Turns a nullable action flow into a plain click callback that drops repeated taps. The last
 * accepted uptime lives in Compose state owned by the caller, so it outlasts this object, and
 * accepted clicks launch the action in the given scope.
 */
package app.challenges.components

import actions.ActionFlow
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Debounces join clicks: a click within a second of the last accepted one is ignored.
 */
internal class DebouncedClickAction(
    private val coroutineScope: CoroutineScope,
    private val lastClickTime: MutableState<Long?>,
    private val onClick: ActionFlow<suspend () -> Unit>?,
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        // The gap must be strictly over 1000 ms. For example, with the last accept at 5000, a tap
        // at 6000 is dropped and one at 6001 is taken.
        if (lastClickTime.value == null || now - lastClickTime.value!! > 1000) {
            // The time is stored before the launch, so taps within the window are refused even
            // while the action is still running.
            lastClickTime.value = now
            coroutineScope.launch {
                ClickHandlerSuspendLambda(onClick).invoke()
            }
        }
    }
}
