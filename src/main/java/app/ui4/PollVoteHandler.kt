/*
 * Turns onPollVote on ChatMessageHandler into a (Message, Poll, Vote) function value, forwarding
 * all three arguments unchanged on each call.
 */
package app.ui4

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

class PollVoteHandler(
    private val actions: ChatMessageHandler
) : (Message, Poll, Vote) -> Unit {
    override fun invoke(message: Message, poll: Poll, vote: Vote) {
        actions.onPollVote(message, poll, vote)
    }
}
