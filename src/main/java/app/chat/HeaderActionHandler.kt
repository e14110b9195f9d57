/*
 * Forwards two clicks from the message list. A click on a message sends UserClick with the message
 * author's id to host cast as a MessageListHeaderHandler, and the header's onClick sends
 * BackPressed to g() of host cast as a MessageListFragment. host must be the type each invoked
 * method casts to, or that call throws ClassCastException.
 */
package app.chat

import chat.header.viewmodel.MessageListHeaderHandler
import chat.header.viewmodel.MessageListHeaderHandler.MessageListHeaderEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class HeaderActionHandler(private val host: Any) : MessageListHeaderView.OnClickListener,
    MessageListView.c0_2 {

    override fun b(message: Message) {
        (host as MessageListHeaderHandler).onEvent(MessageListHeaderEvent.UserClick(message.user.id))
    }

    override fun onClick() {
        (host as MessageListFragment).g().onEvent(MessageListHeaderEvent.BackPressed)
    }
}
