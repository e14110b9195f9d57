package app.chat.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.colorsLocal
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * The channel's avatar in a channel row (written from its caller, channel.ui.channelItem): a circle in the
 * theme's accent with the first letter of the channel's name (of its id when it has none).
 */
@Composable
fun ChannelHeader(
    channel: Channel,
    @Suppress("UNUSED_PARAMETER") user: User?,
    modifier: Modifier = Modifier,
) {
    val colors = colorsLocal.current
    Box(modifier = modifier.background(colors.accent, CircleShape), contentAlignment = Alignment.Center) {
        Text(channel.name.ifEmpty { channel.id }.take(1).uppercase(), color = colors.backgroundPrimary)
    }
}
