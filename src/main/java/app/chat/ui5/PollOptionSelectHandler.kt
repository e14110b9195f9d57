/*
 * Callback that forwards the user's choice of an existing option on a poll in a message to the
 * handler's selectPollOption.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

class PollOptionSelectHandler(
    val handler: ChatMessageHandler,
) : (Message, Poll, Option) -> Unit {
    override fun invoke(message: Message, poll: Poll, option: Option) {
        handler.selectPollOption(message, poll, option)
    }
}
