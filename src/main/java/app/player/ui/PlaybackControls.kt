/*
 * Draws the fading playback control bar and keeps its seek slider and elapsed-time text in step
 * with playback. Position and time come from the player's position state, but only while the
 * slider is not being dragged, so a drag is never overwritten by a tick. The slider state, elapsed
 * text and drag source are held here and handed to the content that draws them, so drag status is
 * read from the same source the slider reports to.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

@Composable
internal fun PlaybackControls(
    playerState: PlayerState2,
    isFullscreen: Boolean,
    onFullScreenToggle: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    onUserInteraction: (() -> Unit)?,
    isVisible: Boolean,
    playPauseClickHandler: androidx.compose.foundation.layout.PaddingValuesImpl?
) {
    // Read once per composition; the same formatter formats both elapsed and total time.
    val timeFormatter = LocalTimeFormatter.current
    val playPauseState = playerState.playPauseState
    val positionState = playerState.positionState
    val volumeState = playerState.volumeState
    val scope = rememberCoroutineScope()

    val interactionSource = remember { MutableInteractionSource() }
    // True while a drag is reported through this interaction source; it decides whether playback
    // may move the slider.
    val isDragged = interactionSource.collectIsDraggedAsState()
    // Hoisted slider value: playback writes it here, and the content reads it.
    val sliderPosition = remember { mutableFloatStateOf(0f) }
    val timeText = remember { mutableStateOf("") }
    // Remembered without keys, so the formatter captured on first composition stays in use for the
    // total duration.
    val durationText = remember { derivedStateOf { timeFormatter.format(positionState.player.duration) } }

    // The slider follows playback only while the user is not dragging it
    if (!isDragged.value) {
        // While dragging, this effect leaves composition, so drag values are kept; when the drag
        // ends it re-enters and runs at once, snapping the slider back to playback. It also
        // restarts on each timeTextState change.
        LaunchedEffect(positionState.timeTextState.value) {
            sliderPosition.floatValue = positionState.timeTextState.value
            // Elapsed text is formatted from progressState, not from the value the slider gets.
            timeText.value = timeFormatter.format(positionState.progressState.value)
        }
    }

    // Every color comes from contentPrimary; only the inactive track is dimmed, to 20% alpha, and
    // the disabled colors match the enabled ones.
    val sliderColors = SliderDefaults.colors(
        thumbColor = LocalAppColors.current.contentPrimary,
        activeTrackColor = LocalAppColors.current.contentPrimary,
        inactiveTrackColor = LocalAppColors.current.contentPrimary.copy(alpha = 0.2f),
        disabledActiveTrackColor = LocalAppColors.current.contentPrimary,
        disabledInactiveTrackColor = LocalAppColors.current.contentPrimary
    )

    // Fades the bar in and out with isVisible; once the fade-out ends, the content leaves
    // composition.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        PlayerControlsContent(
            playPauseClickHandler = playPauseClickHandler,
            scope = scope,
            onUserInteraction = onUserInteraction,
            volumeState = volumeState,
            onCloseClick = onDismissRequest,
            positionState = positionState,
            playPauseState = playPauseState,
            timeFormatter = timeFormatter,
            sliderColors = sliderColors,
            interactionSource = interactionSource,
            onFullScreenToggle = onFullScreenToggle,
            isFullscreen = isFullscreen,
            timeText = timeText,
            sliderPosition = sliderPosition,
            durationText = durationText
        )
    }
}
