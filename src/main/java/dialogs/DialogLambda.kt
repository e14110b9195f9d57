/*
 * Adapts poll option selection to a plain (Poll, String) function, passing each call unchanged to
 * the chat message handler.
 */
package dialogs

import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Poll

class DialogLambda(
    private val chatMessageHandler: ChatMessageHandler
) : (Poll, String) -> Unit {

    override operator fun invoke(poll: Poll, option: String) {
        chatMessageHandler.selectPollOption(poll = poll, option = option)
    }
}
