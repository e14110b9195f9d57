/*
 * Builds the ordered list of menu entries offered for one chat message. The single method checks
 * each candidate option against the style's enable flags, the current user and the channel
 * capabilities. For each candidate it appends either an item or a null to a working list in a
 * fixed order, then drops the nulls, so the remaining entries keep that order. Labels and icons
 * come from the Android context and the style, and each item carries an action object that wraps
 * the message.
 */
package app.chat.options

import android.content.Context
import app.channel.list.drawable
import app.chat.actions.BlockUserAction
import app.chat.actions.CopyMessageAction
import app.chat.actions.DeleteMessageAction
import app.chat.actions.EditMessageAction
import app.chat.actions.FlagMessageAction
import app.chat.actions.MarkAsUnreadAction
import app.chat.actions.MessageSelectedEvent
import app.chat.actions.PinMessageAction
import app.chat.actions.ResendMessageAction
import app.chat.actions.ThreadReplyAction
import app.chat.actions.UnblockUserAction
import app.locale3.MessagePermissions
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle

/**
 * Holds the context only to resolve strings and drawables; the factory keeps no other state
 * between calls.
 */
internal class MessageOptionsFactory(private val context: Context) : MessageOptionsProvider {

    override fun getOptions(
        message: Message,
        currentUser: User?,
        isInThread: Boolean,
        ownCapabilities: Set<String>,
        messageListViewStyle: MessageListViewStyle
    ): List<MessageOptionItem> {
        // A message with an empty id gets an empty list before any permission check or resource
        // lookup runs.
        return if (message.id.isEmpty()) {
            emptyList()
        } else {
            // True only when a current user exists and lists the message author's id among its
            // blocked ids; a null current user gives false because of the == true comparison.
            val isBlocked = message.user.id.let { otherUserId ->
                currentUser?.blockedUserIds?.contains(otherUserId) == true
            }

            // Nullable so each check can add a placeholder; the final filterNotNull removes them
            // and keeps the order in which entries were added.
            val messageOptions = mutableListOf<MessageOptionItem?>()
            // Brings the style's enable flags and icons into scope; the return at the end of this
            // block leaves getOptions directly because with is inline.
            with(messageListViewStyle) {
                // Resend appears only for the user's own message whose sync status is
                // FAILED_PERMANENTLY, and only when retry is enabled in the style.
                val option = if (
                    retryMessageEnabled &&
                        MessagePermissions.isOwnMessage(message, currentUser) &&
                        message.syncStatus == SyncStatus.FAILED_PERMANENTLY
                ) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_resend_message),
                        optionIcon = retryIcon.drawable(context),
                        messageAction = ResendMessageAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option)

                // Reply dispatches a MessageSelectedEvent rather than a dedicated reply action;
                // whether it is allowed is decided entirely by MessagePermissions.
                val option2 = if (MessagePermissions.canReply(replyEnabled, message, ownCapabilities)) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_reply),
                        optionIcon = replyIcon.drawable(context),
                        messageAction = MessageSelectedEvent(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option2)

                // Thread reply also depends on whether the list is already inside a thread, which
                // the caller passes in.
                val option3 = if (
                    MessagePermissions.canReplyInThread(
                        threadsEnabled,
                        isInThread,
                        message,
                        ownCapabilities
                    )
                ) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_thread_reply),
                        optionIcon = threadReplyIcon.drawable(context),
                        messageAction = ThreadReplyAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option3)

                // Mark as unread needs both the style flag and an exact, case-sensitive
                // "read-events" entry in the capability set.
                val option4 = if (markAsUnreadEnabled && ownCapabilities.contains("read-events")) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_mark_as_unread),
                        optionIcon = markAsUnreadIcon.drawable(context),
                        messageAction = MarkAsUnreadAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option4)

                // Copy is decided from the message and the style flag alone, with no user or
                // capability input.
                val option5 = if (MessagePermissions.canCopy(message, copyTextEnabled)) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_copy_message),
                        optionIcon = copyIcon.drawable(context),
                        messageAction = CopyMessageAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option5)

                val option6 = if (
                    MessagePermissions.canEdit(editMessageEnabled, currentUser, message, ownCapabilities)
                ) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_edit_message),
                        optionIcon = editIcon.drawable(context),
                        messageAction = EditMessageAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option6)

                val option7 = if (
                    MessagePermissions.canFlag(flagEnabled, currentUser, message, ownCapabilities)
                ) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_flag_message),
                        optionIcon = flagIcon.drawable(context),
                        messageAction = FlagMessageAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option7)

                // Label and icon are picked from the pinned state before the permission check: a
                // pinned message shows unpin and an unpinned one shows pin, and both use
                // PinMessageAction.
                val (textId, iconId) = when {
                    message.pinned -> R.string.stream_ui_message_list_unpin_message to unpinIcon
                    else -> R.string.stream_ui_message_list_pin_message to pinIcon
                }

                val option8 = if (MessagePermissions.canPin(pinMessageEnabled, message, ownCapabilities)) {
                    // The pin icons are resource ids resolved through context.getDrawable, unlike
                    // the other entries, which use the drawable extension.
                    MessageOptionItem(
                        optionText = context.getString(textId),
                        optionIcon = context.getDrawable(iconId)!!,
                        messageAction = PinMessageAction(message = message),
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option8)

                // Block entries are never offered on the user's own messages; isBlocked picks
                // between the unblock and block text, icon and action.
                val option9 = if (blockUserEnabled && !MessagePermissions.isOwnMessage(message, currentUser)) {
                    val (optionTextId, optionIcon, optionAction) = if (isBlocked) {
                        Triple(R.string.stream_ui_message_list_unblock_user, unblockUserIcon, UnblockUserAction(message))
                    } else {
                        Triple(R.string.stream_ui_message_list_block_user, blockUserIcon, BlockUserAction(message))
                    }
                    MessageOptionItem(
                        optionText = context.getString(optionTextId),
                        optionIcon = context.getDrawable(optionIcon)!!,
                        messageAction = optionAction,
                        isWarningItem = false
                    )
                } else {
                    null
                }
                messageOptions.add(option9)

                // Delete is added last and is the only entry flagged as a warning. For example, if
                // only reply and delete pass their checks, the result is [reply, delete] and only
                // the second is flagged.
                val option10 = if (
                    MessagePermissions.canDelete(deleteMessageEnabled, currentUser, message, ownCapabilities)
                ) {
                    MessageOptionItem(
                        optionText = context.getString(R.string.stream_ui_message_list_delete_message),
                        optionIcon = deleteIcon.drawable(context),
                        messageAction = DeleteMessageAction(message = message),
                        isWarningItem = true
                    )
                } else {
                    null
                }
                messageOptions.add(option10)


                return messageOptions.filterNotNull()
            }
        }
    }
}
