/*
 * Maps a moderated message option to a fragment call. Delete sends MessageClickEvent and
 * send-anyway sends SendAnywayEvent through fragment.g().onEvent, while edit performs
 * EditMessageEvent on fragment.f(). Every other action falls through to Unit, so unhandled options
 * do nothing.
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

class MessageActionHandler(private val fragment: MessageListFragment) : MessageListView.ModeratedMessageOptionHandler {

    override fun onModeratedMessageOptionSelected(message: Message, action: MessageAction) = when (action) {
        DeleteMessageAction -> fragment.g().onEvent(MessageClickEvent(message))
        EditMessageAction -> fragment.f().performAction(EditMessageEvent(message))
        SendAnywayAction -> fragment.g().onEvent(SendAnywayEvent(message))
        else -> Unit
    }
}
