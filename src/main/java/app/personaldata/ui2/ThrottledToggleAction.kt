package app.personaldata.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores toggles that come within one second of the previous accepted one
internal class ThrottledToggleAction(
    private val lastClickTime: MutableState<Long?>,
    private val item: DataSharingItem
) : () -> Unit {
    /**
     * Uses uptime, which always moves forward, so changing the device clock cannot reopen or block
     * the window.
     */
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        lastClickTime.value.let {
            // The gap must be strictly over 1000 ms: after a toggle at 5000, taps at 5800 or 6000
            // are ignored and 6001 is accepted.
            if (it == null || (now - it) > 1000) {
                // Only accepted taps move the window, so ignored taps never extend it.
                lastClickTime.value = now
                // Asks for the opposite of the state shown now.
                item.onToggleChange(!item.enabled)
            }
        }
    }
}
