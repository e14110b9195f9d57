/*
 * Puts the chat into a mode bound to the given message, with null as the second argument. It then
 * tells the message handler which message was chosen, always in that order.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Message
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import messagestate.MessageMode

internal class MessageModeSetter(
    private val modeController: ChatEventHandler,
    private val actionController: ChatMessageHandler,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        modeController.viewModel.messageModeState.value = MessageMode.MessageModeWithMessage(message, null)
        actionController.onMessageChosen(message)
    }
}
