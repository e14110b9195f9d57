/*
 * Tells RecyclerView's DiffUtil how channel list rows relate: rows match by class and, for
 * channels, by cid, and matched channel rows are compared field by field through detectChanges.
 * The same ChannelListPayloadDiff that decides content equality is handed back as the change
 * payload, so the adapter can rebind only the parts that changed.
 */
package chat.channels.list

import androidx.recyclerview.widget.DiffUtil
import app.channellist.ChannelListItem
import app.channellist.ChannelListItem.ChannelItem
import app.channellist.ChannelListPayloadDiff
import chat.client.MessagingClient
import chat.config.ChatUiConfig
import chat.helpers.latestMessage
import chat.utils.getMembersExcluding
import chat.utils.getUnreadCountForCurrentUser

object ChannelItemDiff : DiffUtil.ItemCallback<ChannelListItem>() {

    override fun areItemsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
        // A channel row and a loading row are never the same item, which also means both arguments
        // share a class in the later callbacks.
        if (oldItem::class != newItem::class) return false
        return when (oldItem) {
            is ChannelItem -> {
                (oldItem.channel.cid == (newItem as? ChannelItem)?.channel?.cid)
            }
            else -> true
        }
    }

    override fun areContentsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
        if (oldItem is ChannelItem) {
            // DiffUtil asks this only after areItemsTheSame returned true, so the class check
            // there makes this cast hold.
            val changes = detectChanges(oldItem, newItem as ChannelItem)
            // Contents are equal only when all nine flags are false; any single change, such as a
            // new unread count, makes the row differ.
            val noChange = !changes.nameChanged
                .or(changes.avatarViewChanged)
                .or(changes.usersChanged)
                .or(changes.lastMessageChanged)
                .or(changes.readStateChanged)
                .or(changes.unreadCountChanged)
                .or(changes.extraDataChanged)
                .or(changes.typingUsersChanged)
                .or(changes.draftMessageChanged)

            if (noChange.not()) {
                return false
            }
        } else {
            // Loading items
            return true
        }

        return true
    }

    /**
     * DiffUtil calls this only for pairs whose contents differ, which never happens for loading
     * rows, so both casts hold.
     */
    override fun getChangePayload(oldItem: ChannelListItem, newItem: ChannelListItem) =
        detectChanges(oldItem as ChannelItem, newItem as ChannelItem)

    private fun detectChanges(old: ChannelItem, new: ChannelItem): ChannelListPayloadDiff {
        val oldChannel = old.channel
        // Membership is compared with the current user left out, so only the other members affect
        // usersChanged.
        val usersChanged = oldChannel.getMembersExcluding(MessagingClient.instance().getCurrentUser()) !=
            new.channel.getMembersExcluding(MessagingClient.instance().getCurrentUser())
        val nameChanged = oldChannel.name != new.channel.name
        // The avatar counts as changed exactly when the other members change.
        val avatarViewChanged = usersChanged
        val readStateChanged = oldChannel.read != new.channel.read
        val lastMessageProvider = ChatUiConfig.lastMessageProvider
        val lastMessageChanged = oldChannel.latestMessage(lastMessageProvider.get()) != new.channel.latestMessage(lastMessageProvider.get())
        val unreadCountChanged = oldChannel.getUnreadCountForCurrentUser() != new.channel.getUnreadCountForCurrentUser()
        val extraDataChanged = oldChannel.extraData != new.channel.extraData
        val typingUsersChanged = old.typingUsers != new.typingUsers
        val draftMessageChanged = old.draftMessage != new.draftMessage

        return ChannelListPayloadDiff(
            nameChanged = nameChanged,
            avatarViewChanged = avatarViewChanged,
            usersChanged = usersChanged,
            lastMessageChanged = lastMessageChanged,
            readStateChanged = readStateChanged,
            unreadCountChanged = unreadCountChanged,
            extraDataChanged = extraDataChanged,
            typingUsersChanged = typingUsersChanged,
            draftMessageChanged = draftMessageChanged
        )
    }
}
