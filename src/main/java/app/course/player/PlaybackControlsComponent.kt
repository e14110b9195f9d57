/*
 * Shows a fading overlay of video info and playback controls, and runs each click as a coroutine
 * on a scope tied to the composition. Each click builds a small handler that captures the flags it
 * needs and calls one PlaybackControls action. volumeProgress and progressLabel go both to
 * ProgressSyncJob and to CourseVideoControls. A reported drag sends the slider value back through
 * VolumeSync.
 */
package app.course.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.playback.CourseVideoInfoProps
import app.playback.PlaybackControls
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.launch

@Composable
fun PlaybackControlsComponent(
    playbackControls: PlaybackControls,
    infoProps: CourseVideoInfoProps,
    fullScreen: Boolean,
    visible: Boolean,
    onInteraction: () -> Unit,
    modifier: Modifier?,
) {
    // This scope is cancelled with the composition, and any handler coroutines still running are
    // cancelled with it.
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // True while the slider wired to interactionSource is being dragged; a change recomposes this
    // function.
    val isDragged by interactionSource.collectIsDraggedAsState()
    val volumeProgress = remember { mutableFloatStateOf(0f) }
    val progressLabel = remember { mutableStateOf("") }
    // While the user drags the slider, the position is not overwritten from the player
    if (!isDragged) {
        // Keyed on progress, so each new value restarts the job. Once dragging starts, the effect
        // leaves composition and is cancelled.
        LaunchedEffect(infoProps.progress) {
            ProgressSyncJob(infoProps, volumeProgress, progressLabel).invoke(this)
        }
    }
    // Every part uses the overlay colour; only the inactive track is dimmed to 20% alpha.
    val sliderColors = SliderDefaults.colors(
        thumbColor = LocalAppColors.current.overlayContent,
        activeTrackColor = LocalAppColors.current.overlayContent,
        inactiveTrackColor = LocalAppColors.current.overlayContent.copy(alpha = 0.2f),
        disabledActiveTrackColor = LocalAppColors.current.overlayContent,
        disabledInactiveTrackColor = LocalAppColors.current.overlayContent,
    )
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // A null modifier falls back to the empty Modifier.
        Box(
            modifier = modifier ?: Modifier,
        ) {
            // Tapping the info toggles play/pause without reporting onInteraction. The playing
            // flag is read when the coroutine runs.
            CourseVideoInfo(
                props = infoProps,
                onClick = { scope.launch { PlayPauseToggle(playbackControls, playbackControls.playing).run() } },
            )
            // Fullscreen and play/pause report onInteraction, but sound and drag do not. Sound
            // passes the negated isSoundEnabled as MuteToggle's muted flag.
            CourseVideoControls(
                modifier = Modifier.fillMaxWidth(),
                fullScreenMode = fullScreen,
                onFullscreenClick = { scope.launch { InteractionSwitch(onInteraction, fullScreen, playbackControls).run() } },
                onPlayPauseClick = { scope.launch { ControlsCollapse(onInteraction, playbackControls, playbackControls.playing).run() } },
                onToggleSoundClick = { scope.launch { MuteToggle(playbackControls, !playbackControls.isSoundEnabled).run() } },
                volumeProgress = volumeProgress,
                progressLabel = progressLabel.value,
                sliderColors = sliderColors,
                interactionSource = interactionSource,
                onDragProgress = { scope.launch { VolumeSync(playbackControls, volumeProgress).run() } },
            )
        }
    }
}
