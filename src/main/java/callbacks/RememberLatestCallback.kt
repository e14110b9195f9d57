package callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * One callback kept across recompositions that always runs the latest callback passed in, so a
 * remembered caller (a back handler) never runs a stale one.
 */
@Composable
fun rememberLatestCallback(callback: () -> Unit): () -> Unit {
    val latest by rememberUpdatedState(callback)
    return remember { { latest() } }
}
