// Stand-in for Stream Chat Compose's channel list item state (io.getstream:stream-chat-android-compose), which
// no registry serves. One row of the channel list: the channel, whether it is muted, and who is typing in it.
package io.getstream.chat.android.compose.state.channels.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

sealed class ItemState {
    data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
        val typingUsers: List<User> = emptyList(),
    ) : ItemState()
}
