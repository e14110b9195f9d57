/*
 * Callback that adds new option text to a poll through the message handler.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Poll

class PollOptionHandler(
    val handler: ChatMessageHandler,
) : (Poll, String) -> Unit {
    override fun invoke(poll: Poll, option: String) {
        handler.addPollOption(poll, option)
    }
}
