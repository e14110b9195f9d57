/*
 * Coroutine body that clears the loading flag and runs the reinstall action only when the state is
 * UpToDate.
 */
package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FirmwareUpdateErrorContinuation(
    private val state: UpdateState,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For any other state nothing else happens.
        loadingState.value = false
        (state as? UpdateState.UpToDate)?.reinstallClicked?.action()
    }
}
