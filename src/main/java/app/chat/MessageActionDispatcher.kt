/*
 * Routes an option chosen on a moderated message to the fragment. Delete and send-anyway become
 * header events passed to fragment.g().onEvent, and edit becomes an EditMessageEvent performed on
 * fragment.f(). Any other MessageAction is ignored. MessageActionHandler applies the same mapping.
 */
package app.chat

import app.composer.EditMessageEvent
import app.moderation.DeleteMessageAction
import app.moderation.EditMessageAction
import app.moderation.MessageAction
import app.moderation.SendAnywayAction
import chat.header.viewmodel.MessageListHeaderHandler.MessageListHeaderEvent.MessageClickEvent
import chat.header.viewmodel.MessageListHeaderHandler.MessageListHeaderEvent.SendAnywayEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageActionDispatcher(
    private val fragment: MessageListFragment,
) : MessageListView.ModeratedMessageOptionHandler {

    override fun onModeratedMessageOptionSelected(
        message: Message,
        action: MessageAction
    ) = when (action) {
        DeleteMessageAction -> {
            // Deletion is reported as a MessageClickEvent carrying the message, not as a separate
            // delete event.
            fragment.g().onEvent(MessageClickEvent(message))
        }
        EditMessageAction -> {
            fragment.f().performAction(EditMessageEvent(message))
        }
        SendAnywayAction -> {
            fragment.g().onEvent(SendAnywayEvent(message))
        }
        else -> Unit
    }
}
