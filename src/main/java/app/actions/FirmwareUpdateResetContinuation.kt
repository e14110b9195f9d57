/*
 * Coroutine body that clears the loading flag, then runs the state's try again action, ignoring
 * the scope.
 */
package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FirmwareUpdateResetContinuation(
    private val state: UpdateState,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset first, so the flag is cleared even if the action throws.
        loadingState.value = false
        state.tryAgainClicked.action()
    }
}
