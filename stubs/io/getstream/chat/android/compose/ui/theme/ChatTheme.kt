// Stand-in for Stream Chat Compose's theme (io.getstream:stream-chat-android-compose), which no registry serves.
// It hands the chat components below it their colours, message bubble themes and attachment factories; the
// components read them (and the unread separator's look, from the colours) through the ChatTheme object.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory

private val LocalColors = staticCompositionLocalOf<StreamColors?> { null }
private val LocalOwnMessageTheme = staticCompositionLocalOf<MessageTheme?> { null }
private val LocalOtherMessageTheme = staticCompositionLocalOf<MessageTheme?> { null }
private val LocalAttachmentFactories = staticCompositionLocalOf<List<AttachmentFactory>> { emptyList() }

@Composable
fun ChatTheme(
    colors: StreamColors = StreamColors.defaultColors(),
    attachmentFactories: List<AttachmentFactory> = emptyList(),
    ownMessageTheme: MessageTheme = MessageTheme.defaultOwnTheme(),
    otherMessageTheme: MessageTheme = MessageTheme.defaultOtherTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalOwnMessageTheme provides ownMessageTheme,
        LocalOtherMessageTheme provides otherMessageTheme,
        LocalAttachmentFactories provides attachmentFactories,
        content = content,
    )
}

object ChatTheme {
    val colors: StreamColors
        @Composable @ReadOnlyComposable get() = LocalColors.current ?: error("No colors: wrap the content in ChatTheme")

    val ownMessageTheme: MessageTheme
        @Composable @ReadOnlyComposable get() = LocalOwnMessageTheme.current ?: error("No message theme: wrap the content in ChatTheme")

    val otherMessageTheme: MessageTheme
        @Composable @ReadOnlyComposable get() = LocalOtherMessageTheme.current ?: error("No message theme: wrap the content in ChatTheme")

    val attachmentFactories: List<AttachmentFactory>
        @Composable @ReadOnlyComposable get() = LocalAttachmentFactories.current

    /** The "unread messages" separator: the bars' background and the high-emphasis text colour. */
    val messageUnreadSeparatorTheme: MessageUnreadSeparatorTheme
        @Composable @ReadOnlyComposable get() = MessageUnreadSeparatorTheme(
            backgroundColor = colors.barsBackground,
            textStyle = TextStyle(color = colors.textHighEmphasis),
        )
}

/** How the message list draws the "unread messages" separator. */
data class MessageUnreadSeparatorTheme(
    val backgroundColor: Color,
    val textStyle: TextStyle,
)
