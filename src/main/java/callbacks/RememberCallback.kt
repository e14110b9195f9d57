package callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** A callback that keeps its identity across recompositions and always runs the latest [callback]. */
@Composable
fun <R> rememberCallback(callback: () -> R): () -> R {
    val latest = rememberUpdatedState(callback)
    return remember { { latest.value() } }
}
