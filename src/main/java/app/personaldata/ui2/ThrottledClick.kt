package app.personaldata.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores clicks that arrive within a second of the last accepted one
class ThrottledClick(
    private val action: () -> Unit,
    private val lastClickTime: MutableState<Long?>
) : () -> Unit {

    override fun invoke() {
        val lastAcceptedTime:Long? = lastClickTime.value

        val currentTime = SystemClock.uptimeMillis()

        // A null value means no click has been accepted yet. The comparison is strict, so a second
        // click exactly 1000 ms later is still dropped.
        if (lastAcceptedTime == null || currentTime - lastAcceptedTime > 1000) {
            lastClickTime.value = currentTime
            action.invoke()
        }
    }
}
