/*
 * Forwards each poll ID it is invoked with to the chat handler's handlePoll.
 */
package app.stories

import app.ui.chat.ChatMessageHandler

class StoriesCallback(
    val payload: ChatMessageHandler,
) : (String) -> Unit {
    override fun invoke(pollId: String) {
        payload.handlePoll(pollId)
    }
}
