/*
 * Runs the suspend action and only then sets the loading flag to false, so if the action throws,
 * the flag stays true.
 */
package bracelets.debug.selratix

import actions.ActionFlow
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadingResetCoroutine(
    val action: ActionFlow<suspend () -> Unit>,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.action()
        loadingState.value = false
    }
}
