package chat.header.viewmodel

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * Listener for handling events on message actions.
 *
 * @param viewModel The ViewModel that handles the event.
 */
public class MessageActionHandler(
    private val viewModel: MessageListHeaderHandler,
) : MessageListView.b0_2 {

    /**
     * Forwarded as a MessageReplyEvent, distinct from the MessageClickEvent sent by
     * MessageClickHandler for the same message.
     */
    override fun a(message: Message) {
        viewModel.onEvent(MessageListHeaderHandler.MessageListHeaderEvent.MessageReplyEvent(message))
    }
}
