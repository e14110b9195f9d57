/*
 * Callable that passes the wrapped message to the controller's deleteMessage, with false as the
 * second argument.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import chat.MessageItemAction

class ResendMessageAction(
    private val chatViewModel: ChatMessageHandler,
    private val messageWrapper: MessageItemAction
) : () -> Unit {

    override fun invoke() {
        val message = messageWrapper.message
        chatViewModel.chatController.deleteMessage(message, false)
    }
}
