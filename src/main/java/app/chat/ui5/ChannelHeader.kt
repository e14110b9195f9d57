/*
 * Draws the channel header as a full-width surface with the given color, shape and elevation, and
 * hands everything inside it to ChannelHeaderContent.
 */
package app.chat.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.chat.theme.LocalChatColors
import app.chat.theme.LocalChatDimens
import header.HeaderMode
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User

/**
 * Color and elevation default to the chat theme's composition locals, read when the header is
 * composed. enabled has no default, so every caller must pass it.
 */
@Composable
fun ChannelHeader(
    channel: Channel,
    currentUser: User?,
    connectionState: ConnectionState,
    modifier: Modifier = Modifier,
    typingUsers: List<User> = emptyList(),
    mode: HeaderMode? = null,
    color: Color = LocalChatColors.current.headerBackground,
    shape: Shape = RectangleShape,
    elevation: Dp = LocalChatDimens.current.headerElevation,
    enabled: Boolean,
    onBackClick: (() -> Unit)? = null,
    onTypingClick: ((Channel) -> Unit)? = null,
    onImageClick: (() -> Unit)? = null,
    onRetryLoad: (() -> Unit)? = null,
) {
    // fillMaxWidth is chained after the caller's modifier, so a caller's width constraint applied
    // earlier still takes effect.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = color,
        elevation = elevation,
    ) {
        // Arguments are passed by position in an order that differs from this function's own
        // parameters, so any change to ChannelHeaderContent's parameter order must be mirrored
        // here.
        ChannelHeaderContent(
            enabled,
            onBackClick,
            channel,
            currentUser,
            onImageClick,
            connectionState,
            typingUsers,
            mode,
            onTypingClick,
            onRetryLoad,
        )
    }
}
