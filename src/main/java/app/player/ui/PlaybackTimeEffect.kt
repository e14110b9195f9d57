/*
 * Copies playback progress and the formatted position text from a PlaybackPositionState into the
 * given Compose states.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.time.Duration
import app.locale.formatting.LocaleInfo
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern

@Composable
fun PlaybackTimeEffect(
    zoomState: PlaybackPositionState,
    localeProvider: LocaleInfo,
    progressState: MutableFloatState,
    timeTextState: MutableState<String>
) {
    // Keyed on the state object, so this runs once per instance and writes one snapshot; later
    // position changes are picked up only if a new instance is passed.
    LaunchedEffect(zoomState) {
        val mediaProgress = zoomState.progress()
        progressState.floatValue = mediaProgress
        val position = Duration.ofMillis(zoomState.positionMs())
        val locale = localeProvider.getLocale()
        timeTextState.value = DurationFormatter.format(
            position,
            DurationPattern.MinSecPadded,
            locale
        )
    }
}
