package click

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Clicks closer than this to the last one taken are dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * A click callback that runs the latest [onClick] but drops a click that follows the last one taken within
 * [SINGLE_CLICK_INTERVAL_MS], so a double tap starts one action (written from its callers, the workout preview's
 * buttons).
 */
@Composable
fun rememberSingleClick(onClick: () -> Unit): () -> Unit {
    val current = rememberUpdatedState(onClick)
    return remember {
        var lastClick = 0L
        {
            val now = System.currentTimeMillis()
            if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
                lastClick = now
                current.value()
            }
        }
    }
}
