/*
 * Composable lambda that renders the playback controls' rewinding step as text, with color and
 * typography taken from the app theme's composition locals.
 */
package app.compose.callbacks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.longvideo.player.LongPlaybackControlsProps
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

internal class LongPlaybackTitle(private val state: LongPlaybackControlsProps) :
    @Composable () -> Unit {
    /**
     * The locals are read at composition time, so the text follows whichever theme values the
     * surrounding composition provides.
     */
    @Composable
    override fun invoke() =
        Text(
            text = state.rewindingStep,
            color = LocalAppColors.current.valueLowerS0,
            style = LocalAppTypography.current.subheadlineSmall
        )
}
