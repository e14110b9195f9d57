/*
 * Callback that wraps the message, poll and selection type into one PollSelection event for the
 * handler's selectPoll.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import poll.PollSelection
import poll.PollSelectionType

class PollSelectionTypeHandler(
    val handler: ChatMessageHandler,
) : (Message, Poll, PollSelectionType) -> Unit {
    override fun invoke(message: Message, poll: Poll, selectionType: PollSelectionType) {
        // PollSelection takes the poll before the message, the reverse of this invoke's parameter
        // order.
        val event = PollSelection(poll, message, selectionType)
        handler.selectPoll(event)
    }
}
