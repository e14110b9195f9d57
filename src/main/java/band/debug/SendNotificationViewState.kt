/*
 * Holds the send-notification screen's editable message and the action flow that the send button
 * uses.
 */
package band.debug

import actions.ActionFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

data class SendNotificationViewState(
    val defaultNotificationMessage: String = "Test message",
    val sendButtonClicked: ActionFlow<suspend (String) -> Unit>
) {
    /**
     * This is declared outside the constructor, so equals and copy ignore it, and a copy starts
     * again from the default text with the cursor at its end.
     */
    val messageState = mutableStateOf(
        TextFieldValue(
            text = defaultNotificationMessage,
            selection = TextRange(defaultNotificationMessage.length)
        )
    )
}
