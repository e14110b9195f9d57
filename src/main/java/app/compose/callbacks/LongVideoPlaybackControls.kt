package app.compose.callbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.longvideo.player.LongPlaybackControlsProps
import app.screens.workout.WorkoutInfoProps
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The long video's playback controls under the name and form DravaLorScreen calls (written from
 * that call, the props it passes and the compiled form in LongPlaybackControlsKt.kt, which reads
 * another version of the props): the first commit's button group (AnimatedControlsContent) fading
 * in and out with [controlsVisible], then the elapsed and total time and the calories, and the
 * progress slider, over a fading gradient. Every touch of a control counts as an interaction
 * (onVideoTap, which restarts the screen's hide timer); a finished drag sends the new position.
 */
@Composable
fun PlaybackControls(
    playbackControls: LongPlaybackControlsProps,
    workoutInfoProps: WorkoutInfoProps,
    modifier: Modifier = Modifier,
    controlsVisible: Boolean,
    onVideoTap: () -> Unit,
    onPauseButtonClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // Follows the video's position until the user drags the thumb.
    val sliderPosition = remember { mutableFloatStateOf(workoutInfoProps.exerciseProgress.value) }
    val isDragging = remember { mutableStateOf(false) }
    LaunchedEffect(workoutInfoProps.exerciseProgress.value) {
        if (!isDragging.value) sliderPosition.floatValue = workoutInfoProps.exerciseProgress.value
    }
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = controlsVisible, enter = fadeIn(), exit = fadeOut()) {
            AnimatedControlsContent(playbackControls, onVideoTap, scope, onPauseButtonClick)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(colors.overlayColor.copy(alpha = 0f), colors.overlayColor.copy(alpha = 0.5f))))
                .padding(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 32.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("${workoutInfoProps.workoutTimeElapsed} / ${workoutInfoProps.executionInfo}", style = typography.headlineSmall, color = colors.white)
                    Text(stringResource(R.string.active_workout_fitness_exercise_elapsed).uppercase(), style = typography.bodyMedium, color = colors.white85)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(workoutInfoProps.calories, style = typography.headlineSmall, color = colors.white)
                    Text(stringResource(R.string.active_workout_fitness_exercise_cal).uppercase(), style = typography.bodyMedium, color = colors.white85)
                }
            }
            Slider(
                value = sliderPosition.floatValue,
                onValueChange = {
                    onVideoTap()
                    isDragging.value = true
                    sliderPosition.floatValue = it
                },
                onValueChangeFinished = {
                    val position = sliderPosition.floatValue
                    isDragging.value = false
                    scope.launch { playbackControls.onDragProgress.action(position) }
                },
                modifier = Modifier.padding(horizontal = 11.dp).testTag("progress_bar_test_tag"),
                colors = SliderDefaults.colors(thumbColor = colors.accent, activeTrackColor = colors.accent),
            )
        }
    }
}
