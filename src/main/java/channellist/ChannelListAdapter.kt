/*
 * Shows channel rows and date separators in a RecyclerView and diffs them with
 * ChannelItemDiffCallback. The first holder created fills holderFactory's listener container and
 * style, and all later holders share them. Full binds redraw every part through ALL_CHANGES.
 * Payload binds OR-merge the ChannelItemPayloads so that only the changed parts are redrawn.
 */
package channellist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.channellist.ChannelViewHolder
import app.chat.channellist.DateSeparatorViewHolder
import app.chat.listui.ChannelListViewStyle
import app.chat.swipe.ChannelListViewComponents
import app.chat.swipe.ChannelListViewHolder
import app.chat.swipe.ChannelListViewHolderFactory
import channelitems.ChannelItemPayload
import channelitems.ChannelListItem

public class ChannelListAdapter internal constructor(
    private val holderFactory: ChannelListViewHolderFactory,
) : ListAdapter<ChannelListItem, RecyclerView.ViewHolder>(ChannelItemDiffCallback) {

    public override fun getItemViewType(position: Int): Int {
        // The when has no else, so it relies on ChannelListItem having exactly these two subtypes.
        return when (getItem(position)) {
            is ChannelListItem.ChannelItem -> VIEW_TYPE_CHANNEL_ITEM
            is ChannelListItem.DateSeparatorItem -> VIEW_TYPE_DATE_SEPARATOR
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast assumes that every holder from onCreateViewHolder implements
        // ChannelListViewHolder.
        val viewHolder = holder as ChannelListViewHolder
        when (val item = getItem(position)) {
            is ChannelListItem.DateSeparatorItem -> Unit
            is ChannelListItem.ChannelItem -> viewHolder.bind(item.channel, ALL_CHANGES)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any values set on holderFactory here are stored and reused by every later holder.
            VIEW_TYPE_CHANNEL_ITEM -> {
                val context = parent.context
                // Listeners and style are created lazily on first use
                if (holderFactory.listenerContainer == null) {
                    holderFactory.listenerContainer = ChannelListViewComponents(0)
                }
                // The default style is built from the parent's context.
                if (holderFactory.style == null) {
                    holderFactory.style = ChannelListViewStyle.createDefault(context, null)
                }
                // The assertion holds because the container was filled just above if it was
                // missing.
                val listenerContainer = holderFactory.listenerContainer!!
                ChannelViewHolder(
                    parent,
                    listenerContainer.channelClickListener,
                    listenerContainer.channelLongClickListener,
                    listenerContainer.deleteClickListener,
                    listenerContainer.moreOptionsClickListener,
                    listenerContainer.userClickListener,
                    listenerContainer.swipeListener,
                    holderFactory.style
                        ?: throw UninitializedPropertyAccessException("lateinit property style has not been initialized")
                )
            }
            // A separator can be created before any channel row, so the style falls back to a
            // default here too and is stored for reuse.
            VIEW_TYPE_DATE_SEPARATOR -> DateSeparatorViewHolder(
                parent,
                holderFactory.style
                    ?: ChannelListViewStyle.createDefault(parent.context, null).also { holderFactory.style = it }
            )
            else -> throw IllegalArgumentException("Unhandled ChannelList view type: $viewType")
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        val viewHolder = holder as ChannelListViewHolder
        // When no ChannelItemPayload is present, for example on a rebind with empty payloads, the
        // bind treats every part as changed.
        val changes = payloads.filterIsInstance<ChannelItemPayload>().takeUnless(List<ChannelItemPayload>::isEmpty)
            ?: listOf(ALL_CHANGES)

        // OR-merges all payloads, starting from NO_CHANGES. For example, one payload with only
        // nameChanged and another with only unreadCountChanged give both flags true and the rest
        // false.
        val finalChanges: ChannelItemPayload = changes.fold(NO_CHANGES) { result, next ->
            ChannelItemPayload(
                nameChanged = result.nameChanged || next.nameChanged,
                avatarChanged = result.avatarChanged || next.avatarChanged,
                unreadCountChanged = result.unreadCountChanged || next.unreadCountChanged,
                lastMessageChanged = result.lastMessageChanged || next.lastMessageChanged,
                mutedChanged = result.mutedChanged || next.mutedChanged,
                typingChanged = result.typingChanged || next.typingChanged,
                onlineChanged = result.onlineChanged || next.onlineChanged
            )
        }

        // Date separators ignore payloads and are never rebound.
        when (val item = getItem(position)) {
            is ChannelListItem.DateSeparatorItem -> Unit
            is ChannelListItem.ChannelItem -> viewHolder.bind(item.channel, finalChanges)
        }
    }

    public companion object {
        /**
         * These view type ids only need to differ from each other.
         */
        private const val VIEW_TYPE_CHANNEL_ITEM: Int = 1001
        private const val VIEW_TYPE_DATE_SEPARATOR: Int = 1002

        /**
         * Used for full binds and as the fallback when no payload is present.
         */
        internal val ALL_CHANGES: ChannelItemPayload = ChannelItemPayload(
            nameChanged = true,
            avatarChanged = true,
            unreadCountChanged = true,
            lastMessageChanged = true,
            mutedChanged = true,
            typingChanged = true,
            onlineChanged = true
        )

        /**
         * Identity value for the merge fold, so a single payload passes through unchanged.
         */
        internal val NO_CHANGES: ChannelItemPayload = ChannelItemPayload(
            nameChanged = false,
            avatarChanged = false,
            unreadCountChanged = false,
            lastMessageChanged = false,
            mutedChanged = false,
            typingChanged = false,
            onlineChanged = false
        )
    }
}
