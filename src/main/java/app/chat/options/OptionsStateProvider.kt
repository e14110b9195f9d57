/*
 * Builds the message-list item for the options dialog from the fragment's t, passing it as the
 * message and working out whether the current user authored it.
 */
package app.chat.options

import app.bindings.ComposeBlockComposables
import chat.messagelist.MessageListItem
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

internal class OptionsStateProvider(val fragment: MessageOptionsDialogFragment) :
    () -> MessageListItem.MessageItem
    {
        override fun invoke() = with(fragment) {
            MessageListItem.MessageItem(
                message = t,
                positions = listOf(MessagePosition.BOTTOM),
                isMine = t.user.id ==
                        ComposeBlockComposables.currentUser()?.id

            )
        }
    }
