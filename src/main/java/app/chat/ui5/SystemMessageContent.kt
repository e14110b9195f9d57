/*
 * Lazy list row for a system message. Its text is formatted as markdown with theme styles, then
 * drawn full width and centered in the action color, with 16 dp horizontal and 12 dp vertical
 * padding.
 */
package app.chat.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import androidx.compose.foundation.lazy.LazyItemScope
import chat.SystemMessageItem
import app.compose.draw.MarkdownFormatter

/**
 * Renders a system message as centered markdown text.
 */
internal class SystemMessageContent {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        systemMessage: SystemMessageItem
    ) {
        val markdown = systemMessage.message.text
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)

        // formatMarkdown receives the mono style, the body style and the qrCode color from the
        // theme, in that order. The outer body style and action color set the base look of the
        // text.
        Text(
            style = LocaleTheme.typography.bodyMedium,
            text = MarkdownFormatter.formatMarkdown(
                markdown,
                LocaleTheme.typography.monoLarge,
                LocaleTheme.typography.bodyMedium,
                LocaleTheme.colors.qrCode
            ),
            modifier = modifier,
            color = LocaleTheme.colors.action,
            textAlign = TextAlign.Center
        )
    }
}
