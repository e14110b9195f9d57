/*
 * Callback that stores each edited TextFieldValue, both its text and its selection, in the view
 * state's messageState.
 */
package band.debug

import androidx.compose.ui.text.input.TextFieldValue

class TypedMessageSetter(private val viewState: SendNotificationViewState) :
    (TextFieldValue) -> Unit {
    override fun invoke(typedMessage: TextFieldValue) {
        viewState.messageState.value = typedMessage
    }
}
