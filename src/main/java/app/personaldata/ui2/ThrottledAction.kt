package app.personaldata.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores calls that arrive within a second of the last accepted one
class ThrottledAction(
    private val action: () -> Unit,
    private val lastClickTime: MutableState<Long?>
) : () -> Unit {

    override fun invoke() {
        val lastAcceptedTime:Long? = lastClickTime.value

        val currentTime = SystemClock.uptimeMillis()

        // No call has run yet when the value is null. Because the uptime clock skips deep sleep, a
        // pause while the device sleeps does not count.
        if (lastAcceptedTime == null || currentTime - lastAcceptedTime > 1000) {
            lastClickTime.value = currentTime
            action.invoke()
        }
    }
}
