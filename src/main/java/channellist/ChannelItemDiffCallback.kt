package channellist

import androidx.recyclerview.widget.DiffUtil
import channelitems.ChannelItemPayload
import channelitems.ChannelListItem
import mappers.ChallengeProgressMapper

object ChannelItemDiffCallback : DiffUtil.ItemCallback<ChannelListItem>() {
    /**
     * Called to check whether two objects represent the same item.
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     *
     * @return True if the two items represent the same object or false if they are different.
     */
    override fun areItemsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
        return when {
            // Items of different subclasses are never the same, and two date separators always
            // are.
            oldItem::class != newItem::class -> false
            oldItem is ChannelListItem.ChannelItem && newItem is ChannelListItem.ChannelItem ->
                oldItem.channel.cid == newItem.channel.cid
            else -> true
        }
    }

    /**
     * Called after areItemTheSame() returns true for two object. Called to check whether two items have the same data.
     * This data will then be used to know if you should update the item view replacing the current content.
     * Called only if areItemsTheSame() returns true
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     *
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
        // This runs only after areItemsTheSame is true, so both items share a class and the cast
        // holds. Separators always count as equal.
        return if (oldItem is ChannelListItem.ChannelItem) {
            val changes: ChannelItemPayload =
                ChallengeProgressMapper.diff(oldItem.channel, (newItem as ChannelListItem.ChannelItem).channel)
            // Any single changed flag, such as unreadCountChanged, makes the contents differ and
            // triggers a rebind.
            !changes.nameChanged &&
                !changes.avatarChanged &&
                !changes.unreadCountChanged &&
                !changes.lastMessageChanged &&
                !changes.mutedChanged &&
                !changes.typingChanged &&
                !changes.onlineChanged
        } else true
    }

    /**
     * Optional method called when areItemsTheSame() returns true for two items and areContentsTheSame() returns false for them.
     * Allows for more fine-grained control on whether an item needs to update itself.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     *
     * @return A payload object that represents a change in the item(s), or null if there is no relevant difference.
     */
    override fun getChangePayload(oldItem: ChannelListItem, newItem: ChannelListItem): Any? {
        // This runs only after the contents differ, which areContentsTheSame reports only for
        // channel items, so both casts hold.
        return ChallengeProgressMapper.diff(
            (oldItem as ChannelListItem.ChannelItem).channel,
            (newItem as ChannelListItem.ChannelItem).channel
        )
    }
}
