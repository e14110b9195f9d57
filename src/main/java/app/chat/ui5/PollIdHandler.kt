/*
 * Callback that closes the poll with the given id.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler

class PollIdHandler(
    val handler: ChatMessageHandler,
) : (String) -> Unit {
    override fun invoke(pollId: String) {
        handler.closePoll(pollId)
    }
}
