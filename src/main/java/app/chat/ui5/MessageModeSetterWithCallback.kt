/*
 * Performs the same steps as MessageModeSetter: it writes a message-bound mode with a null second
 * argument, then notifies the message handler. MessageListContent2 uses this for thread clicks.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Message
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import messagestate.MessageMode

internal class MessageModeSetterWithCallback(
    private val modeController: ChatEventHandler,
    private val actionController: ChatMessageHandler,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        modeController.viewModel.messageModeState.value = MessageMode.MessageModeWithMessage(message, null)
        actionController.onMessageChosen(message)
    }
}
