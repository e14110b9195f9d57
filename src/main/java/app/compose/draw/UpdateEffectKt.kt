package app.compose.draw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] whenever [key] changes, skipping the first composition.
 */
@Composable
fun UpdateEffect(
    key: Any,
    block: suspend CoroutineScope.() -> Unit
) {
    // The flag starts false and turns true on the first launch. remember has no keys here, so it
    // survives key changes and only the initial run is skipped.
    val isFirst = remember { mutableStateOf(false) }
    LaunchedEffect(key) {
        if (isFirst.value) {
            block()
        } else {
            isFirst.value = true
        }
    }
}

/**
 * Runs [block] whenever any of [keys] changes, skipping the first composition.
 */
@Composable
fun UpdateEffect(
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    val isFirst = remember { mutableStateOf(false) }
    // Any key that differs by equals restarts the effect. The first launch only sets the flag.
    LaunchedEffect(*keys) {
        if (isFirst.value) {
            block()
        } else {
            isFirst.value = true
        }
    }
}
