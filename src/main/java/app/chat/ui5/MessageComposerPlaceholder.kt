/*
 * Shows the composer's hint text: the normal prompt when the user may send messages, and a
 * read-only notice otherwise.
 */
package app.chat.ui5

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun MessageComposerPlaceholder(messageComposerState: MessageComposerState) {
    val placeholder = when {
        // Exact string match against ownCapabilities. An empty capability set, or one lacking
        // "send-message", shows the read-only text.
        messageComposerState.ownCapabilities.contains("send-message") ->
            localizedString(R.string.stream_compose_message_label)
        else -> localizedString(R.string.stream_chat_this_chat_is_read_only_placeholder)
    }

    Text(
        text = placeholder,
        color = LocalAppColors.current.placeholderText,
        style = LocalAppTypography.current.body,
    )
}
