/*
 * Shows the props' rewindingStep string as a single Text, in the theme's small subheadline style
 * and its controls text colour.
 */
package app.compose.callbacks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.longvideo.player.LongPlaybackControlsProps
import app.theme.LocaleTheme

@Composable
fun LongPlaybackTitleContent(state: LongPlaybackControlsProps) {
    Text(
        text = state.rewindingStep,
        style = LocaleTheme.typographyLocal.current.subheadlineSmall,
        color = LocaleTheme.colorsLocal.current.controlsText
    )
}
