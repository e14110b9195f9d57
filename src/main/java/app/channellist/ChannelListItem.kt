/*
 * Models channel list rows: a channel row with its typing users and optional draft, or a single
 * loading-more marker.
 */
package app.channellist

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.User

public sealed class ChannelListItem {
    // Regular channel
    public data class ChannelItem(
        val channel: Channel,
        val typingUsers: List<User>,
        val draftMessage: DraftMessage?,
    ) : ChannelListItem()

    public object LoadingMoreItem : ChannelListItem() {
        /**
         * Gives the singleton a readable name in logs.
         */
        override fun toString(): String = "LoadingMoreItem"
    }
}
