/*
 * A suspend effect that keeps two display flags in step with the chat state. While the readings
 * flag is set, it raises the logo flag for non-error states, then clears both flags once the state
 * is Loaded or Error.
 */
package priviza.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ChatFlagsEffect(
    private val state: ChatScreenState,
    private val isDisplayedReadings: MutableState<Boolean>,
    private val isDisplayedLogo: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hasError = state is ChatScreenState.Error
        if (!isDisplayedReadings.value) return

        // An Error state skips this, so both flags clear on error only if an earlier run already
        // raised the logo flag.
        if (!hasError) {
            isDisplayedLogo.value = true
        }

        // Both flags are reset once the chat has loaded or failed.
        if (isDisplayedLogo.value && (state is ChatScreenState.Loaded || hasError)) {
            isDisplayedReadings.value = false
            isDisplayedLogo.value = false
        }
    }
}
