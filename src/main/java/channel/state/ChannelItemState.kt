package channel.state

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * State of the channel list item.
 */
public sealed class ChannelItemState {
    /**
     * Stable key for list rows. Each subtype derives it differently.
     */
    public abstract val id: String

    /**
     * Represents a channel item in the channel list.
     */
    public data class ChannelItem(
        val channel: Channel,
        val isMuted: Boolean,
        val typingUsers: List<User>,
        val draftMessage: DraftMessage?,
    ) : ChannelItemState() {
        /**
         * Keyed by channel cid, so each channel gets at most one row.
         */
        override val id: String = channel.cid

        override fun toString(): String =
            "ChannelItemState(channel=$channel, isMuted=$isMuted, typingUsers=$typingUsers, draftMessage=$draftMessage)"
    }

    /**
     * Represents a message found through the search query.
     */
    public data class SearchResultItem(
        val message: Message,
        val channel: Channel?,
    ) : ChannelItemState() {
        /**
         * Keyed by message id, so several results from one channel stay distinct rows.
         */
        override val id: String = message.id

        /**
         * Prints the SearchResultItemState name, not the class name.
         */
        override fun toString(): String = "SearchResultItemState(message=$message, channel=$channel)"
    }
}
