/*
 * Vote callback that removes the given vote from the poll on a message through the handler's
 * removeVote. It never adds votes.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

class PollVoteHandler(
    val handler: ChatMessageHandler,
) : (Message, Poll, Vote) -> Unit {
        override fun invoke(message: Message, poll: Poll, vote: Vote) {
            handler.removeVote(message, poll, vote)
        }
    }
