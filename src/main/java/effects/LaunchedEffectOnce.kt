package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its callers (the Health Connect banners' viewed report): runs [block] once when the caller enters
 * composition; recompositions don't run it again.
 */
@Composable
fun LaunchedEffectOnce(block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(Unit, block)
}
