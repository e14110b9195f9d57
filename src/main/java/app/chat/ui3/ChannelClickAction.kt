/*
 * Passes the clicked channel's id to a loaded state's channel-click action; other states make the
 * cast throw.
 */
package app.chat.ui3

import io.getstream.chat.android.models.Channel

internal suspend fun ChannelClickAction(
    state: ChatListViewState,
    channel: Channel
) {
    state as ChatListViewState.Loaded
    state.channelClicked.action(channel.id)
}
