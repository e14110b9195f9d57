/*
 * Draws the course video player's overlay: an info box showing elapsed and total time, and a
 * control layer with play/pause, a seek slider, a full-screen toggle and a sound toggle. Neither
 * composable holds state. The slider position lives in the caller's MutableFloatState, written on
 * every drag step, and the caller is told through onDragProgress only when the drag ends, so it
 * can seek once with the final value. One MutableInteractionSource is shared by the Slider and its
 * custom thumb, so the thumb sees the same press and drag interactions the slider reports.
 */
package app.course.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.playback.CourseVideoInfoProps
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

/*
 * Written from their caller alone (PlaybackControlsComponent), drawn with the player's built pieces
 * (iconButton, the slider's thumb and track).
 */

/** The video's info area: the elapsed and total times; a tap anywhere runs [onClick]. */
@Composable
internal fun CourseVideoInfo(
    props: CourseVideoInfoProps,
    onClick: () -> Unit,
) {
    // The clickable sits on the full-size Box, so a tap anywhere in the area runs onClick, not
    // just a tap on the time text.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
            .testTag("courseVideoInfo"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The two strings are shown exactly as given, with " / " between them. For example,
        // "01:05" and "10:00" give "01:05 / 10:00"; no formatting happens here.
        Text(
            text = props.timeElapsed + " / " + props.timeTotal,
            style = ThemeAccessors.typography.bodySmallSemibold,
            color = ThemeAccessors.colors.textPrimary,
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}

/**
 * The player's controls: play/pause in the middle; the progress label, the progress slider (a drag
 * sets [volumeProgress], its end runs [onDragProgress]) and the full-screen switch at the bottom;
 * the sound switch in the top end corner.
 */
@Composable
internal fun CourseVideoControls(
    modifier: Modifier,
    fullScreenMode: Boolean,
    onFullscreenClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onToggleSoundClick: () -> Unit,
    volumeProgress: MutableFloatState,
    progressLabel: String,
    sliderColors: SliderColors,
    interactionSource: MutableInteractionSource,
    onDragProgress: () -> Unit,
) {
    // The outer Box always fills the space and ignores the modifier parameter. That modifier goes
    // only to the bottom row, so the caller's padding moves the progress row but not the centre or
    // corner buttons.
    Box(modifier = Modifier.fillMaxSize()) {
        // The centre button is drawn at 80 dp. Whether a tap plays or pauses is left entirely to
        // onPlayPauseClick.
        iconButton(
            icon = R.drawable.ic_play_fill,
            contentDescription = "Play or pause",
            onClick = onPlayPauseClick,
            modifier = Modifier
                .align(Alignment.Center)
                .size(80.dp)
                .testTag("playbackPlayPauseButton"),
        )
        // BottomCenter anchors the row to the bottom of the overlay. Its elements run from the
        // start, with the slider's weight taking the space between the label and the icon.
        Row(
            modifier = modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is as wide as its text, so a longer progress string narrows the slider.
            Text(
                text = progressLabel,
                style = ThemeAccessors.typography.bodySmallSemibold,
                color = ThemeAccessors.colors.textPrimary,
                modifier = Modifier.testTag("playbackElapsedTime"),
            )
            // The Slider uses its default 0..1 range, so volumeProgress is a fraction of the
            // video. onValueChange writes each intermediate value into the state, causing
            // recomposition, and onValueChangeFinished fires once on release. The thumb and track
            // lambdas replace the default drawing with the player's own pieces.
            Slider(
                value = volumeProgress.floatValue,
                onValueChange = { volumeProgress.floatValue = it },
                onValueChangeFinished = onDragProgress,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f)
                    .testTag("playbackProgressBar"),
                colors = sliderColors,
                interactionSource = interactionSource,
                thumb = { VideoControlsContent(interactionSource, sliderColors, it) },
                track = { SlideContent(sliderColors, it) },
            )
            // The icon and its description switch on fullScreenMode, but the test tag stays the
            // same in both modes.
            Icon(
                painter = painterResource(id = if (fullScreenMode) R.drawable.ic_exit_full_screen else R.drawable.ic_full_screen),
                contentDescription = if (fullScreenMode) "Exit full screen" else "Enter full screen",
                tint = ThemeAccessors.colors.iconSecondary,
                modifier = Modifier
                    .clickable(onClick = onFullscreenClick)
                    .testTag("playbackEnterFullscreenButton"),
            )
        }
        // The sound icon is the same whatever the sound state. It is aligned to the top end of the
        // outer Box, outside the modifier given to the bottom row.
        Icon(
            painter = painterResource(id = R.drawable.ic_sound_fill),
            contentDescription = "Toggle sound",
            tint = ThemeAccessors.colors.iconSecondary,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(onClick = onToggleSoundClick)
                .testTag("playbackToggleSoundButton"),
        )
    }
}
