package chat.ui.dimens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The channel list item's spacing and header size, as channel.ui.channelItem reads them (written from that
 * caller; values read from the names: Stream's channel item defaults).
 */
data class ChannelItemDimens(
    val horizontalPadding: Dp = 8.dp,
    val verticalPadding: Dp = 12.dp,
    val headerSize: Dp = 40.dp,
)

/** The channel item dimens in effect; the defaults unless a theme provides others. */
val CommandActionsLocal = staticCompositionLocalOf { ChannelItemDimens() }
