/*
 * Callable that sends an empty custom data map for the wrapped message through the chat
 * controller, with a new CustomDataCallback.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import chat.MessageItemAction
import messagelist.CustomDataCallback

class MessageCustomDataAction(
    private val chatViewModel: ChatMessageHandler,
    private val messageWrapper: MessageItemAction
) : () -> Unit {

    override fun invoke() {
        val message = messageWrapper.message
        val data = emptyMap<String, Any>()
        chatViewModel.chatController.sendCustomData(message, data, CustomDataCallback())
    }
}
