package app.challenges4

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the reload action, ignoring clicks that come within a second of the last accepted one.
 */
private class ThrottledLaunchAction(
    private val lastClickTimeState: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val state: ScreenState.Error
) : () -> Unit {

    override fun invoke() {
        val lastClickTime = lastClickTimeState.value
        val now = SystemClock.uptimeMillis()
        // Null means no click has been accepted yet. Uptime ignores wall-clock changes, and a
        // click exactly 1000 ms later is still dropped.
        if (lastClickTime == null || now - lastClickTime > 1000) {
            lastClickTimeState.value = now
            scope.launch { state.reloadClicked.action() }
        }
    }
}
