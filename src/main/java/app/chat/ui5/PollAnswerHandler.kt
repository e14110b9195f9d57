/*
 * Callback that forwards a poll answer, together with its message and poll, to the handler's
 * addPollAnswer.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll

class PollAnswerHandler(
    val handler: ChatMessageHandler,
) : (Message, Poll, String) -> Unit {
    override fun invoke(message: Message, poll: Poll, answer: String) {
        handler.addPollAnswer(message, poll, answer)
    }
}
