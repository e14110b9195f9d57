/*
 * Builds the overlay of video controls: rewind back, play/pause or a loading spinner, rewind
 * forward, a seek slider with elapsed and total time, a full-screen toggle and a sound toggle.
 * Each tap launches a coroutine on the given scope. That coroutine does nothing while
 * playbackState reports loading; otherwise it sends a PlaybackEvent, most of them chosen by
 * whether the player is full screen, and then calls onPlaybackAction. The slider writes the
 * caller-owned elapsedTime and progress states on every move. It sends a Seek only when the drag
 * finishes, reading progress back at that point.
 */
package app.course.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.playback.PlaybackControls as PlaybackState
import app.playback.CourseVideoInfoProps
import app.playback.PlaybackEvent
import app.theme.ThemeAccessors

/**
 * Implementing the composable AnimatedVisibilityScope extension function type lets an instance be
 * passed directly as AnimatedVisibility content. fullScreen and the other constructor values are
 * fixed for an instance, so the event variants it sends follow the values it was built with.
 */
class PlaybackControls(
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val onPlaybackAction: () -> Unit,
    private val playbackState: PlaybackState,
    private val fullScreen: Boolean,
    private val videoInfo: CourseVideoInfoProps,
    private val sliderColors: SliderColors,
    private val sliderInteraction: MutableInteractionSource,
    private val elapsedTime: MutableState<String>,
    private val progress: MutableFloatState,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    /**
     * Draws three layers in one Box: the button row in the centre, the progress row at the bottom
     * and the sound icon at the top end. The 16 dp top and 10 dp bottom padding keep the outer
     * rows off the edges, and the caller's modifier is applied after that padding.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Box(
            Modifier.fillMaxSize()
                .background(ThemeAccessors.colors.controlsBackground, RectangleShape)
                .padding(top = 16.dp, bottom = 10.dp)
                .then(modifier),
            content = {
                // Buttons
                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    iconButton(
                        icon = R.drawable.ic_15_sec_back,
                        contentDescription = "Rewind back",
                        onClick = ::launchDismissAction,
                        modifier = Modifier
                            .size(48.dp)
                            .testTag("playbackRewindBackButton")
                    )

                    // While loading, a non-clickable spinner of the same 80 dp size takes the
                    // play/pause button's place, so the row keeps its width.
                    if (playbackState.isLoading) {
                        // Loading
                        Box(
                            modifier = Modifier.size(80.dp)
                                .clip(CircleShape)
                                .background(
                                    color = ThemeAccessors.colors.buttonBackground,
                                    shape = RectangleShape
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                strokeCap = StrokeCap.Round,
                                strokeWidth = 3.dp,
                                color = ThemeAccessors.colors.loaderIndicator,
                                trackColor = ThemeAccessors.colors.overlay
                            )
                        }
                    } else {
                        // The icon and its label follow isPlaying at composition; the click
                        // handler reads isPlaying again when its coroutine runs.
                        iconButton(
                            icon = if (playbackState.isPlaying) {
                                R.drawable.ic_pause_fill
                            } else {
                                R.drawable.ic_play_fill
                            },
                            contentDescription = if (playbackState.isPlaying) "Pause" else "Play",
                            onClick = ::launchPlaybackAction,
                            modifier = Modifier
                                .size(80.dp)
                                .testTag("playbackPlayPauseButton")
                        )
                    }

                    iconButton(
                        icon = R.drawable.ic_15_sec_forward,
                        contentDescription = "Rewind forward",
                        onClick = ::launchSecondaryAction,
                        modifier = Modifier
                            .size(48.dp)
                            .testTag("playbackRewindForwardButton")
                    )
                }

                // Progress
                Row(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The minimum width keeps the slider from shifting as the elapsed text changes
                    // length, as long as the text fits in 30 dp.
                    Text(
                        text = elapsedTime.value,
                        style = ThemeAccessors.typography.bodySmallSemibold,
                        modifier = Modifier
                            .defaultMinSize(minWidth = 30.dp)
                            .testTag("playbackElapsedTime"),
                        color = ThemeAccessors.colors.textPrimary
                    )
                    // Each drag step calls sliderChangeHandler, which only updates local state;
                    // the player hears of the new position through launchNextAction once the drag
                    // ends.
                    Slider(
                        value = progress.floatValue,
                        onValueChange = ::sliderChangeHandler,
                        onValueChangeFinished = ::launchNextAction,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .testTag("playbackProgressBar"),
                        colors = sliderColors,
                        interactionSource = sliderInteraction,
                        thumb = { SliderDefaults.Thumb(interactionSource = sliderInteraction, colors = sliderColors) },
                        track = { sliderState -> SliderDefaults.Track(sliderState = sliderState, colors = sliderColors) }
                    )
                    Text(
                        text = videoInfo.timeTotal,
                        style = ThemeAccessors.typography.bodySmallSemibold,
                        modifier = Modifier.testTag("playbackDuration"),
                        color = ThemeAccessors.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // When already full screen, both the icon and its click mean exit; otherwise
                    // they mean enter.
                    val isEnterFullScreen = fullScreen
                    Icon(
                        painter = painterResource(id = if (isEnterFullScreen) R.drawable.ic_exit_full_screen else R.drawable.ic_full_screen),
                        contentDescription = if (isEnterFullScreen) "Exit full screen" else "Enter full screen",
                        tint = ThemeAccessors.colors.iconSecondary,
                        modifier = Modifier
                            .clickable(onClick = ::launchFinishAction)
                            .testTag("playbackEnterFullscreenButton")
                    )
                }

                // Sound toggle in the top end corner
                Icon(
                    painter = painterResource(id = if (playbackState.isSoundOn) R.drawable.ic_sound_fill else R.drawable.ic_sound_off_fill),
                    contentDescription = "Toggle sound",
                    tint = ThemeAccessors.colors.iconSecondary,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(onClick = ::launchToggleSoundAction)
                        .testTag("playbackToggleSoundButton")
                )
            }
        )
    }

    /**
     * Sends the rewind-back event. The loading check runs inside the coroutine, so it sees the
     * state when the coroutine runs, not when the tap happened. A tap during loading sends nothing
     * and skips onPlaybackAction.
     */
    private fun launchDismissAction() {
        scope.launch {
            if (playbackState.isLoading) {
                return@launch
            }
            if (fullScreen) {
                playbackState.onEvent(PlaybackEvent.FullScreenRewindBack)
            } else {
                playbackState.onEvent(PlaybackEvent.RewindBack)
            }
            onPlaybackAction()
        }
    }

    /**
     * Picks the event from isPlaying when the coroutine runs: playing sends a pause, anything else
     * sends a play, each in its full-screen or normal form. onPlaybackAction follows either one,
     * but not a loading skip.
     */
    private fun launchPlaybackAction() {
        scope.launch {
            when {
                playbackState.isLoading -> return@launch
                playbackState.isPlaying -> {
                    if (fullScreen) {
                        playbackState.onEvent(PlaybackEvent.FullScreenPause)
                    } else {
                        playbackState.onEvent(PlaybackEvent.Pause)
                    }
                }

                else -> {
                    if (fullScreen) {
                        playbackState.onEvent(PlaybackEvent.FullScreenPlay)
                    } else {
                        playbackState.onEvent(PlaybackEvent.Play)
                    }
                }
            }

            onPlaybackAction()
        }
    }

    /**
     * Works like launchDismissAction but sends the rewind-forward events, with the same loading
     * guard and callback order.
     */
    private fun launchSecondaryAction() {
        scope.launch {
            if (playbackState.isLoading) {
                return@launch
            }
            if (fullScreen) {
                playbackState.onEvent(PlaybackEvent.FullScreenRewindForward)
            } else {
                playbackState.onEvent(PlaybackEvent.RewindForward)
            }
            onPlaybackAction()
        }
    }

    /**
     * Seek carries the stored 0..1 fraction last written by sliderChangeHandler, not a time. If
     * playback is loading when the drag ends, progress keeps the dragged value but no seek is
     * sent.
     */
    private fun launchNextAction() {
        this.scope.launch {
            if (playbackState.isLoading) {
                return@launch
            }
            playbackState.onEvent(PlaybackEvent.Seek(progress.floatValue))
            onPlaybackAction()
        }
    }

    /**
     * Here the full-screen flag picks the direction, not a variant: full screen sends
     * ExitFullScreen, otherwise EnterFullScreen.
     */
    private fun launchFinishAction() {
        this.scope.launch {
            if (playbackState.isLoading) {
                return@launch
            }

            if (fullScreen) {
                playbackState.onEvent(PlaybackEvent.ExitFullScreen)
            } else {
                playbackState.onEvent(PlaybackEvent.EnterFullScreen)
            }
            onPlaybackAction()
        }
    }

    /**
     * Sends the sound toggle in its full-screen or normal form. The icon comes from isSoundOn,
     * which this method does not set itself.
     */
    private fun launchToggleSoundAction() {
        scope.launch {
            if (playbackState.isLoading) {
                return@launch
            }
            if (fullScreen) {
                playbackState.onEvent(PlaybackEvent.FullScreenToggleSound)
            } else {
                playbackState.onEvent(PlaybackEvent.ToggleSound)
            }
            onPlaybackAction()
        }
    }

    /**
     * Runs at once on each slider move, with no loading check, and calls onPlaybackAction every
     * time, so that callback fires many times during one drag.
     */
    private fun sliderChangeHandler(value: Float) {
        // The Slider uses its default 0..1 range, so value is scaled to a position in duration
        // units. With duration 120, value 0.5 gives 60, and
        // value 1.0 gives 120.
        val newProgress =
            (value * videoInfo.duration)
        // toLong drops the fraction, so value 0.25 with duration 90 gives 22.5 and shows as 22
        // before the time text is built.
        elapsedTime.value = newProgress.toLong().toTimeString()
        // Stored as the raw fraction, not the scaled time, because both the Slider value and the
        // later Seek event use the 0..1 form.
        progress.floatValue = value
        onPlaybackAction()
    }
}
