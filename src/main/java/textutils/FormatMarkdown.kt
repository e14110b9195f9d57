package textutils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.compose.draw.formatMarkdownText

/**
 * [markdown] as styled text: the app's markdown formatter with [baseStyle] for plain text,
 * [headerStyle] for the emphasised (bold) parts and [dimmingColor] for links.
 */
fun formatMarkdown(
    markdown: String,
    baseStyle: TextStyle,
    headerStyle: TextStyle,
    dimmingColor: Color,
): AnnotatedString = markdown.formatMarkdownText(baseStyle, headerStyle, dimmingColor)
