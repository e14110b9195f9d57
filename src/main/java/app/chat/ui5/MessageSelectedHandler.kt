/*
 * Wraps a selected message in a MessageSelectedEvent and passes it to the event handler's
 * onMessageSelected.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Message
import app.ui.chat.ChatEventHandler
import messagestate.MessageSelectedEvent

internal class MessageSelectedHandler(
    private val modeController: ChatEventHandler,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        modeController.onMessageSelected(MessageSelectedEvent(message))
    }
}
