/*
 * Turns a message callback into a MessageSelectedEvent performed on fragment.f() and ignores the
 * string argument. The fragment is cast on each call, so it must be a MessageListFragment.
 */
package app.chat

import app.composer.MessageSelectedEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageSelectionHandler(private val fragment: Any) : MessageListView.y_2,
    MessageListView.q0_2 {

    override fun a(message: Message, unused: String) {
        (fragment as MessageListFragment).f().performAction(MessageSelectedEvent(message))
    }
}
