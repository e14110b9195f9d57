/*
 * Builds a back-click handler that launches the view state's back action in the given scope,
 * keeping one lambda until that action changes.
 */
package app.customactivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun BackClickEffect(
    viewState: CustomActivityCreateViewState,
    coroutineScope: CoroutineScope,
): () -> Unit {
    return remember(viewState.backClicked) {
        {
            coroutineScope.launch { viewState.backClicked.action() }
        }
    }
}
