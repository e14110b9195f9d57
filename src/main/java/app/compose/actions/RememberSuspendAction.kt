package app.compose.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.launch

/**
 * A click handler that runs the suspending [block] in the composition's scope (written from its
 * caller, the fitness workout screen, which calls the result from plain click lambdas). The latest
 * block runs; the handler itself stays the same across recompositions, and a run still going when
 * the composable leaves is cancelled.
 */
@Composable
fun rememberSuspendAction(block: suspend () -> Unit): () -> Unit {
    val scope = rememberCoroutineScope()
    val currentBlock by rememberUpdatedState(block)
    return remember(scope) { { scope.launch { currentBlock() } } }
}
