/*
 * Supplies the menu entries for a message, given the current user, the thread context, the channel
 * capabilities and the list style.
 */
package app.chat.options

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle

interface MessageOptionsProvider {

    /**
     * Returns the entries in the order they should be displayed.
     */
    fun getOptions(
        message: Message,
        currentUser: User?,
        isInThread: Boolean,
        ownCapabilities: Set<String>,
        messageListViewStyle: MessageListViewStyle
    ): List<MessageOptionItem>
}
