/*
 * Handles an edit request from the message list by performing an EditMessageEvent for that message
 * on fragment.f().
 */
package app.chat

import app.composer.EditMessageEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageClickHandler(private val fragment: MessageListFragment) : MessageListView.MessageEditHandler {
    override fun onMessageEdit(message: Message) {
        fragment.f().performAction(EditMessageEvent(message))
    }
}
