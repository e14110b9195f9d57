package chat.ui.panel

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click handler that launches [onClick] in [scope] at most once per second; presses within one
 * second of the last handled one are ignored.
 */
@Composable
fun rememberDebouncedClick(scope: CoroutineScope, onClick: suspend () -> Unit): () -> Unit {
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    return {
        val lastClick = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        if (lastClick == null || now - lastClick > 1000L) {
            lastClickTime.value = now
            scope.launch { onClick() }
        }
    }
}

/**
 * Intercepts system back while composed and runs [onBack] at most once per second, after the
 * short wait of BackHandlerThrottledCallback.
 */
@Composable
fun DebouncedBackHandler(onBack: suspend () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    BackHandler(onBack = rememberDebouncedClick(coroutineScope) { BackHandlerThrottledCallback(onBack)() })
}
