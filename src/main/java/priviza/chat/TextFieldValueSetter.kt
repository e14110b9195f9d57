/*
 * Callback that writes each new TextFieldValue straight into the shared MutableState, so anything
 * reading that state sees the edit.
 */
package priviza.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldValueSetter(
    private val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        textState.value = newValue
    }
}
