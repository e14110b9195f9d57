// Stand-in for Stream Chat Compose's channel list (io.getstream:stream-chat-android-compose), which no registry
// serves. It lists the view model's channels, each drawn by channelContent with the divider between them.
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

@Composable
fun ChannelList(
    modifier: Modifier = Modifier,
    viewModel: ChannelListViewModel,
    channelContent: @Composable LazyItemScope.(ItemState.ChannelItemState) -> Unit,
    divider: @Composable LazyItemScope.() -> Unit = {},
) {
    val channels by viewModel.channels.collectAsState()
    LazyColumn(modifier = modifier) {
        itemsIndexed(channels, key = { _, item -> item.channel.cid }) { index, item ->
            channelContent(item)
            if (index < channels.lastIndex) divider()
        }
    }
}
