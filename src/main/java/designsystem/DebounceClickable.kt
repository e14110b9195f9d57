package designsystem

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Written from its callers alone: a click that ignores a repeat within a second of the last one it took. */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime[0] == 0L || now - lastClickTime[0] > 1000) {
            lastClickTime[0] = now
            onClick()
        }
    }
}
