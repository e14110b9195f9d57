/*
 * Renders text-field input with its mentions styled, using colours and a type style taken from the
 * injected theme objects. The filter builds the displayed text through buildMentionText with the
 * given mention set and the theme's state.
 */
package app.profile.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import layout.ui.buildMentionText
import mention.Mention
import theme.BraceletsBackendMiddleware
import theme.ButtonComposables
import theme.HeartRateStatsUiState

class MentionVisualTransformation(
    private val inputFieldTheme: HeartRateStatsUiState,
    private val typography: BraceletsBackendMiddleware,
    private val colors: ButtonComposables,
    private val mentions: Set<Mention>,
) : VisualTransformation {

    /**
     * Uses OffsetMapping.Identity, so buildMentionText must return text with exactly as many
     * characters as the input; styling may change but characters may not be added or removed, or
     * cursor positions would not map one to one.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = buildMentionText(
                string = text.text,
                entryMode = inputFieldTheme.mentionHighlight.color(),
                query = typography.body.regular.style,
                spanStyle = TextStyle(color = colors.mentionText),
                mentions = mentions,
                inputFieldState = inputFieldTheme.state
            ),
            offsetMapping = OffsetMapping.Identity
        )
    }
}
