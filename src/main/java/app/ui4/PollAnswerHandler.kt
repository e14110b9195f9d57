/*
 * Wraps onPollAnswer on ChatMessageHandler as a (Message, Poll, String) function value; each call
 * forwards the message, poll and answer text unchanged.
 */
package app.ui4

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll

class PollAnswerHandler(
    private val actions: ChatMessageHandler
) : (Message, Poll, String) -> Unit {
    override fun invoke(message: Message, poll: Poll, answer: String) {
        actions.onPollAnswer(message, poll, answer)
    }
}
