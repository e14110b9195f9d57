/*
 * Declares the observable state of one chat channel: its identifiers, the channel model, and its
 * messages, members and read data as state flows or channel values. Paging, typing and online
 * indicators are also exposed.
 */
package di.chat

import chatvalues.ChannelValue
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.StateFlow
import qg2.x1_2

interface ChannelState {
    val cid: String
    val channelId: String
    val channelType: String

    val channel: Channel

    /**
     * A StateFlow always holds the latest list, and collectors get each new list as it replaces
     * the old one.
     */
    val messages: StateFlow<List<Message>>
    val pinnedMessages: ChannelValue
    val threads: ChannelValue

    val members: ChannelValue
    val watchers: ChannelValue
    val mutedMembers: ChannelValue
    val bannedUsers: ChannelValue

    val loadingOlder: x1_2
    val loadingNewer: x1_2
    val loadingMore: x1_2
    val hasMoreOlder: x1_2
    val hasMoreNewer: x1_2
    val hasMoreMessages: x1_2

    val typing: x1_2
    val read: StateFlow<ChannelUserRead?>
    val readUsers: ChannelValue
    val config: StateFlow<Config>

    val onlineUsers: x1_2

    /**
     * A plain value rather than a flow, so callers read it once instead of observing changes.
     */
    val isMuted: Boolean
}
