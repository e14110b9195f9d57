package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * [callback] as one remembered function: the same object across recompositions, which always runs
 * the latest callback given.
 */
@Composable
fun rememberCallback(callback: () -> Unit): () -> Unit {
    val latest = rememberUpdatedState(callback)
    return remember { { latest.value() } }
}
