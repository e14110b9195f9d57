package profile

import android.os.SystemClock
import androidx.compose.runtime.MutableState

// Ignores clicks that come within a second of the last handled one.
class DebouncedClick(
    private val actual: () -> Unit,
    private val lastMoreClick: MutableState<Long?>
) : () -> Unit {
    override fun invoke() {

        val dt = lastMoreClick.value
        val currentTime = SystemClock.uptimeMillis()

        // The gap must exceed 1000 ms, so a click exactly 1000 ms later is ignored.
        if (dt == null || currentTime - dt > 1000) {
            lastMoreClick.value = currentTime
            actual()
        }
    }
}
