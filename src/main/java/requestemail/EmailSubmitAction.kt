/*
 * Submit callback that reads the field's current text from the shared state each time it is called
 * and passes it to onSubmit.
 */
package requestemail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailSubmitAction(
    val onSubmit: (String) -> Unit,
    val textInput: MutableState<TextFieldValue>,
) : Function0<Unit> {
    override operator fun invoke() {
        onSubmit.invoke(textInput.value.text)
    }
}
