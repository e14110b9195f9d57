/*
 * Submit callback: passes the text to onSubmit, empties the shared text field, then launches
 * state.onMessageSent() in the given scope.
 */
package priviza.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnTextSubmitted(
    private val onSubmit: (String, Any?) -> Unit,
    private val textState: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val state: ChatScreenState,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // The second argument is always passed as null here
        onSubmit(newValue, null)
        // The field is emptied only after onSubmit has received the string.
        textState.value = TextFieldValue(text = "")
        // The call is launched, not awaited, so invoke returns before onMessageSent finishes.
        scope.launch {
            state.onMessageSent()
        }
    }
}
