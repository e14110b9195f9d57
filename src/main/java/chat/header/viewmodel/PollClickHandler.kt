package chat.header.viewmodel

import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * Listener for handling events on poll clicks.
 *
 * @param viewModel The ViewModel that handles the event.
 */
public class PollClickHandler(
    private val viewModel: MessageListHeaderHandler,
) : MessageListView.r0_2 {

    /**
     * Always returns true once the poll click has been forwarded to the handler as a
     * PollClickEvent.
     */
    override fun a(poll: Poll): Boolean {
        viewModel.onEvent(MessageListHeaderHandler.MessageListHeaderEvent.PollClickEvent(poll))
        return true
    }
}
