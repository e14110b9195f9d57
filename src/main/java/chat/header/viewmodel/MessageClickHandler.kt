package chat.header.viewmodel

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * Listener for message clicks.
 *
 * @param viewModel The header handler to handle.
 */
public class MessageClickHandler(
    private val viewModel: MessageListHeaderHandler,
) : MessageListView.p_2 {

    /**
     * Wraps every clicked message in a MessageClickEvent and forwards it to the header handler as
     * is.
     */
    override fun a(message: Message) {
        val messageListHeaderEvent = MessageListHeaderHandler.MessageListHeaderEvent.MessageClickEvent(message)
        viewModel.onEvent(messageListHeaderEvent)
    }
}
