package chat.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import channel.state.ChannelItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * One channel row (written from its caller, channel.ui.channelItem): the caller's leading content, then the
 * channel's name (its id when it has none) and its latest message. A tap runs onChannelClick and a horizontal
 * swipe onChannelSwipe, each with the row's channel.
 */
@Composable
fun ChannelItemLayout(
    channelItemState: ChannelItemState.ChannelItem,
    @Suppress("UNUSED_PARAMETER") user: User?,
    onChannelSwipe: (Channel) -> Unit,
    onChannelClick: (Channel) -> Unit,
    content: @Composable (ChannelItemState.ChannelItem) -> Unit,
) {
    val channel = channelItemState.channel
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChannelClick(channel) }
            .pointerInput(channel) { detectHorizontalDragGestures(onDragEnd = { onChannelSwipe(channel) }) { _, _ -> } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content(channelItemState)
        Column(modifier = Modifier.weight(1f)) {
            Text(channel.name.ifEmpty { channel.id }, maxLines = 1, overflow = TextOverflow.Ellipsis)
            channel.messages.lastOrNull()?.let { Text(it.text, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        }
    }
}
