/*
 * Tells RecyclerView's DiffUtil how to compare chat list rows: rows match by stableId, their
 * contents are compared according to the row kind, and message rows also get a payload that says
 * which of their fields changed. For message rows, both the contents check and the change payload
 * come from computeChangePayload, so a message row counts as unchanged exactly when that diff
 * equals MessageListItemPayloadDiff.NONE. Every other kind compares a single field or the whole
 * item, except typing and error rows, which always report equal contents.
 */
package app.chat.ui

import androidx.recyclerview.widget.DiffUtil
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff

object MessageDiffCallback : DiffUtil.ItemCallback<MessageListItem>() {

    override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean {
        // The when is used as an expression with no else branch, so a new MessageListItem subtype
        // will not compile until it gets a branch here.
        return when (oldItem) {
            is MessageListItem.MessageItem -> {
                // Contents match only when no field of the payload diff changed
                computeChangePayload(oldItem, newItem) == MessageListItemPayloadDiff.NONE
            }
            is MessageListItem.DateSeparatorItem -> {
                oldItem.date == (newItem as? MessageListItem.DateSeparatorItem)?.date
            }
            is MessageListItem.LoadingItem -> {
                // Compares the whole item with equals rather than one field.
                oldItem == (newItem as? MessageListItem.LoadingItem)
            }
            is MessageListItem.TypingItem -> {
                // Returns true whatever newItem is, so a typing row whose id still matches is
                // never rebound for a content change.
                true
            }
            is MessageListItem.ReadersItem -> {
                // Only the ordered list of reader ids is compared, so other changes to those users
                // are ignored, while a reorder such as ids [1, 2] becoming [2, 1] counts as a
                // change.
                oldItem.users.map { it.id } ==
                    (newItem as? MessageListItem.ReadersItem)?.users?.map { it.id }
            }
            is MessageListItem.ErrorItem -> {
                true
            }
            is MessageListItem.UnreadSeparatorItem -> {
                oldItem.unreadCount == (newItem as? MessageListItem.UnreadSeparatorItem)?.unreadCount
            }
            is MessageListItem.ChannelItem -> {
                oldItem.channel == (newItem as? MessageListItem.ChannelItem)?.channel
            }
        }
    }

    /**
     * DiffUtil calls areContentsTheSame and getChangePayload only for the pairs this reports as
     * the same item.
     */
    override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) =
        oldItem.stableId() == newItem.stableId()

    /**
     * Non-message rows yield null, which makes RecyclerView rebind the whole row instead of a
     * partial update.
     */
    override fun getChangePayload(oldItem: MessageListItem, newItem: MessageListItem): Any? =
        computeChangePayload(oldItem, newItem)

    /**
     * Each flag is true when the matching field differs under equals between the old and new item.
     */
    private fun computeChangePayload(
        oldMessage: MessageListItem,
        newMessage: MessageListItem
    ): MessageListItemPayloadDiff? {
        // A diff is built only when both sides are message items, so the caller gets null for a
        // mixed or non-message pair.
        if (oldMessage is MessageListItem.MessageItem && newMessage is MessageListItem.MessageItem) {
            return MessageListItemPayloadDiff(
                textChanged = oldMessage.message.text != newMessage.message.text,
                quotedTextChanged = oldMessage.message.replyTo?.text !=
                    newMessage.message.replyTo?.text,
                reactionsChanged = oldMessage.message.reactionGroups !=
                    newMessage.message.reactionGroups,
                attachmentsChanged = oldMessage.message.attachments !=
                    newMessage.message.attachments,
                threadReplyCountChanged = oldMessage.message.replyCount !=
                    newMessage.message.replyCount,
                syncStatusChanged = oldMessage.message.syncStatus != newMessage.message.syncStatus,
                deletedChanged = oldMessage.message.deletedAt != newMessage.message.deletedAt,
                positionChanged = oldMessage.positions != newMessage.positions,
                pinChanged = oldMessage.message.pinned != newMessage.message.pinned,
                userChanged = oldMessage.message.user != newMessage.message.user,
                mentionedUsersChanged = oldMessage.message.mentionedUsers !=
                    newMessage.message.mentionedUsers,
                footerChanged = oldMessage.footer != newMessage.footer,
                pollChanged = oldMessage.message.poll != newMessage.message.poll,
                threadModeChanged = oldMessage.threadMode != newMessage.threadMode,
                showOriginalTextChanged = oldMessage.showOriginalText != newMessage.showOriginalText,
                isSelectedChanged = oldMessage.isSelected != newMessage.isSelected
            )
        }
        return null
    }
}
