/*
 * When invoked with a message, sets the chat view model's message mode to that message, with null
 * as its second value, and then reports the message as selected to the channel controller.
 */
package app.companion.ui

import app.chat.modes.ChannelColors
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message

class MessageModeSetter(
    private val viewModel: ChatEventHandler,
    private val channelController: ChatMessageHandler,
) : (Message) -> Unit {

    override fun invoke(message: Message) {
        viewModel.chatViewModel.messageModeState.value = ChannelColors.MessageModeWithMessage(
            message,
            null,
        )

        channelController.onMessageSelected(message)
    }
}
