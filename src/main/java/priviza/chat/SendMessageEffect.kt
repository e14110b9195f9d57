/*
 * Forwards the text of the current text field value to the Loaded state's onDraftChanged, dropping
 * selection and composition. Any non-Loaded state makes the cast throw.
 */
package priviza.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

private class SendMessageEffect(
    private val state: ChatScreenState,
    private val draft: MutableState<TextFieldValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadedState = state as ChatScreenState.Loaded
        loadedState.onDraftChanged.action(draft.value.text)
    }
}
