/*
 * A chat message formatter that renders a message's text as markdown with the given text and link
 * styles and ignores the user argument.
 */
package telneto.chat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.ui.util.MessageTextFormatter as MessageFormatter
import app.compose.draw.formatMarkdownText

internal class MessageTextFormatter(
    private val textStyle: TextStyle,
    private val linkStyle: TextStyle,
    private val color: Long,
) : MessageFormatter {
    override fun format(message: Message, user: User?): AnnotatedString {
        // The Long is turned into Color's packed ULong form as it is, so it must already be a
        // packed Color value rather than a plain ARGB integer.
        return message.text.formatMarkdownText(textStyle, linkStyle, androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
