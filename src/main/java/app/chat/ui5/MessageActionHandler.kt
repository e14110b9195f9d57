/*
 * Forwards each message-list action unchanged to the message handler's view model.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import messagelist.MessageAction

internal class MessageActionHandler(
    private val actionController: ChatMessageHandler,
) : (MessageAction) -> Unit {
    override fun invoke(action: MessageAction) {
        actionController.viewModel.handleAction(action)
    }
}
