/*
 * Wraps a click handler so taps within a second of the last accepted one are dropped, recording
 * accepted taps in the shared lastClickTime state.
 */
package renrelor.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState

class DebouncedClickAction(
        val lastClickTime: MutableState<Long?>,
        val onClick: (WeightItemProps) -> Unit,
        val item: WeightItemProps
    ) : () -> Unit {
        override fun invoke() {
            // Clicks within one second of the last accepted one are ignored
            val lastTime = lastClickTime.value
            val currentTime = SystemClock.uptimeMillis()
            // The comparison is strict: after a tap at 5000 ms, one at 6000 is dropped and one at
            // 6001 passes.
            if (lastTime == null || currentTime - lastTime > 1000L) {
        lastClickTime.value = currentTime
        onClick(item)
    }
        }
    }
