/*
 * Renders the player card inside a column: a 16:9 box with the video player, the exercise title,
 * and a horizontally scrolling row of equipment chips. The card does not start playback itself.
 * isPlaying is fixed to false, and a play click only sets playState to true for whoever reads it.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preview.ExercisePreviewViewState.Loaded
import app.theme.LocaleTheme
import app.workout.controls.VideoPlayer
import app.workout.preview.exoPlayerLocal as LocalExoPlayer

class PlayerCardContent(
    private val viewState: Loaded,
    private val playState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // The height comes from the full width: a 360dp-wide column gives a box 202.5dp tall.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentAlignment = Alignment.Center
            ) {
                // Uses whichever player the nearest provider of LocalExoPlayer supplies.
                VideoPlayer(
                    player = LocalExoPlayer.current,
                    isPlaying = false,
                    backgroundColor = LocaleTheme.colorsLocal.current.playerBackground,
                    onPlayClick = { playState.value = true },
                )
            }
            // The 20dp side padding matches the row's horizontal content padding, so the title
            // lines up with the first chip.
            Text(
                text = viewState.title,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            )
            // ExerciseListContent builds the row with one chip per equipment item, spaced 8dp
            // apart. With no items, the row still keeps its 8dp vertical padding.
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = ExerciseListContent(viewState),
            )
        }
    }
}
