package app.compose.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * `LaunchedEffect(key, block)` under the name its caller uses: the block runs in the composition's scope, restarted when
 * [key] changes. Written from its caller.
 */
@Composable
fun rememberLaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(key, block)
}
