/*
 * Backs the channel list RecyclerView: items are diffed through ChannelItemDiff, view holders come
 * from the injected factory keyed by view type, and channel rows are bound with a
 * ChannelListPayloadDiff that says which parts to refresh. Plain binds refresh everything, while
 * payload binds merge every pending diff, so a row updated several times before drawing still
 * refreshes each changed part. Loading-more rows are created but get no bind call.
 */
package chat.channels.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.channellist.ChannelListItem
import app.channellist.ChannelListItem.ChannelItem
import app.channellist.ChannelListItem.LoadingMoreItem
import app.channellist.ChannelListPayloadDiff
import app.channellist.viewholder.BaseChannelViewHolder
import app.channellist.viewholder.ChannelListViewHolderFactory

class ChannelListAdapter(
    private val viewHolderFactory: ChannelListViewHolderFactory
) : ListAdapter<ChannelListItem, RecyclerView.ViewHolder>(ChannelItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    /**
     * Binds without payloads, for new or recycled rows, get FULL_UPDATE so every part of the row
     * is drawn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channelListViewHolder = (holder as BaseChannelViewHolder)
        val item = getItem(position)
        // Because this when is used as a value, it must cover every item type, so a new
        // ChannelListItem subtype needs a branch here.
        val bound = when (item) {
            is ChannelItem -> channelListViewHolder.bind(item, FULL_UPDATE)
            is LoadingMoreItem -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ChannelItem -> VIEW_TYPE_CHANNEL
            is LoadingMoreItem -> VIEW_TYPE_LOADING_MORE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val channelListViewHolder = (holder as BaseChannelViewHolder)
        // Payloads are OR-merged starting from NO_UPDATE; for example, one diff with only
        // nameChanged and one with only unreadCountChanged give a diff with both true. If there is
        // no diff payload at all, the bind falls back to a full update.
        val diffs = payloads
            .filterIsInstance<ChannelListPayloadDiff>()
            .ifEmpty { listOf(FULL_UPDATE) }
            .fold(NO_UPDATE) { a: ChannelListPayloadDiff, b: ChannelListPayloadDiff ->
                ChannelListPayloadDiff(
                    nameChanged = a.nameChanged || b.nameChanged,
                    avatarViewChanged = a.avatarViewChanged || b.avatarViewChanged,
                    usersChanged = a.usersChanged || b.usersChanged,
                    lastMessageChanged = a.lastMessageChanged || b.lastMessageChanged,
                    readStateChanged = a.readStateChanged || b.readStateChanged,
                    unreadCountChanged = a.unreadCountChanged || b.unreadCountChanged,
                    extraDataChanged = a.extraDataChanged || b.extraDataChanged,
                    typingUsersChanged = a.typingUsersChanged || b.typingUsersChanged,
                    draftMessageChanged = a.draftMessageChanged || b.draftMessageChanged
                )
            }

        val bound = when (val item = getItem(position)) {
            is ChannelItem -> channelListViewHolder.bind(item, diffs)
            is LoadingMoreItem -> Unit
        }
    }

    companion object {
        /**
         * These codes are what getItemViewType returns and what the factory receives as viewType,
         * so the factory has to recognise them.
         */
        private const val VIEW_TYPE_CHANNEL = 1001
        private const val VIEW_TYPE_LOADING_MORE = 1002
        private val FULL_UPDATE = ChannelListPayloadDiff(
            nameChanged = true,
            avatarViewChanged = true,
            usersChanged = true,
            lastMessageChanged = true,
            readStateChanged = true,
            unreadCountChanged = true,
            extraDataChanged = true,
            typingUsersChanged = true,
            draftMessageChanged = true
        )
        private val NO_UPDATE = ChannelListPayloadDiff(
            nameChanged = false,
            avatarViewChanged = false,
            usersChanged = false,
            lastMessageChanged = false,
            readStateChanged = false,
            unreadCountChanged = false,
            extraDataChanged = false,
            typingUsersChanged = false,
            draftMessageChanged = false
        )
    }
}
