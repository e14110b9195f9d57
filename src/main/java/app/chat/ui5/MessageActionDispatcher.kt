/*
 * Routes an item action chosen for a message. Delete, edit and send-anyway each go to their own
 * handler, and any other action is ignored.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Message
import chat.ItemAction
import chat.SendAnywayAction
import chat.DeleteMessageAction
import chat.EditMessageAction
import chat.EditMessageItemAction
import chat.SendAnywayItemAction
import app.ui.chat.ChatMessageHandler
import app.ui.chat.ChatEventHandler

internal class MessageActionDispatcher(
    private val eventHandler: ChatEventHandler,
    private val chatViewModel: ChatMessageHandler
) {
    operator fun invoke(message: Message, action: ItemAction) {
        when (action) {
            // Deletion passes true as the second argument, while ResendMessageAction calls
            // deleteMessage with false.
            DeleteMessageAction -> chatViewModel.chatController.deleteMessage(message, true)
            EditMessageAction -> eventHandler.editMessage(EditMessageItemAction(message))
            SendAnywayAction -> chatViewModel.sendAnyway(SendAnywayItemAction(message))
            else -> {}
        }
    }
}
