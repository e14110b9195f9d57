/*
 * Turns onPollOption on ChatMessageHandler into a (Message, Poll, Option) function value,
 * forwarding all three arguments unchanged on each call.
 */
package app.ui4

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

class PollOptionHandler(
    private val actions: ChatMessageHandler
) : (Message, Poll, Option) -> Unit {
    override fun invoke(message: Message, poll: Poll, option: Option) {
        actions.onPollOption(message, poll, option)
    }
}
