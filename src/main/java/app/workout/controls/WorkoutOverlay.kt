package app.workout.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.factories3.UiEffectIdentity
import app.screens.workout.ControlButton
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutStep
import app.theme.colorsLocal as LocalColors
import app.workout.preview.exoPlayerLocal
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import effects.WorkoutUiEffect as PlayerAction

// The exercise step's screen (written in source form from the calls in FitnessWorkoutScreen and the
// argument lists of its compiled forms, the Java recompose lambdas ExerciseContent,
// ExerciseOverlayWrapper, ExerciseCardWrapper and GetReadyOverlayWrapper, which call this file class
// WorkoutOverlayKt): the exercise video under its overlay, the close, sound settings and screen
// sharing buttons, the workout info and the previous / play-pause / next controls.

/** The exercise screen in portrait: the video on top, the info and controls below it. */
@Composable
fun GetReadyOverlay(
    overlayPosition: GetReadyOverlayPosition?,
    uiEffect: UiEffectIdentity<PlayerAction>,
    controls: WorkoutStep.Content.Exercise,
    soundSettings: SoundSettingsButtonProps?,
    onExerciseActionClick: () -> Unit,
    onInteraction: () -> Unit,
    onCloseClick: (Boolean) -> Unit,
    showOverlay: Boolean,
) {
    Column(Modifier.fillMaxSize().background(LocalColors.current.background).statusBarsPadding()) {
        ExerciseVideoContentWithPosition(
            controls, uiEffect, showOverlay, overlayPosition, onExerciseActionClick,
            fullHeight = false,
            modifier = Modifier.fillMaxWidth(),
        )
        ActiveWorkoutOverlay(controls, Modifier.fillMaxWidth().padding(20.dp))
        // The first commit's controls bar: close, sound settings, previous, play / pause, next.
        WorkoutControlsBar(
            workoutControls = controls.controls,
            previousStep = controls.previousStep,
            nextStep = controls.nextStep,
            visible = true,
            settingsEnabled = true,
            modifier = Modifier.fillMaxWidth(),
            settingsButtonState = soundSettings,
            onInteraction = onInteraction,
            onCloseClick = { onCloseClick(true) },
        )
    }
}

/** The exercise screen in landscape: the video over the whole height, the info and controls over it while shown. */
@Composable
fun ExerciseVideoContent(
    overlayPosition: GetReadyOverlayPosition?,
    uiEffect: UiEffectIdentity<PlayerAction>,
    controls: WorkoutStep.Content.Exercise,
    soundSettings: SoundSettingsButtonProps?,
    onExerciseActionClick: () -> Unit,
    onInteraction: () -> Unit,
    onCloseClick: (Boolean) -> Unit,
    showOverlay: Boolean,
) {
    Box(Modifier.fillMaxSize().background(LocalColors.current.background)) {
        ExerciseVideoContentWithPosition(
            controls, uiEffect, showOverlay, overlayPosition, onExerciseActionClick,
            fullHeight = true,
            modifier = Modifier.fillMaxSize(),
        )
        if (showOverlay) {
            // The info over the first commit's landscape controls (play / pause, previous, next, close,
            // back to portrait, sound, sound settings).
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                ActiveWorkoutOverlay(controls, Modifier.fillMaxWidth().padding(20.dp))
                WorkoutControlsLandscape(
                    scope = rememberCoroutineScope(),
                    horizontalPadding = 20.dp,
                    workoutState = controls.controls,
                    exerciseNavState = controls.previousStep,
                    nextExerciseState = controls.nextStep,
                    onExit = onInteraction,
                    onClose = { onCloseClick(true) },
                    soundState = controls.controls.soundControl as? ControlButton.MuteButton,
                    settingsButtonState = soundSettings,
                    settingsEnabled = true,
                    settingsState = controls.controls.soundControl as? ControlButton.SettingsButton,
                )
            }
        }
    }
}

/**
 * The exercise video with its overlay (get ready, go, buffering, error: a tap on it runs the
 * exercise action) and the screen sharing button on top (close and sound settings are the first
 * commit's controls' own). [overlayPosition] is where the get-ready overlay settles; the built overlay centres it.
 */
@Composable
private fun ExerciseVideoContentWithPosition(
    exercise: WorkoutStep.Content.Exercise,
    uiEffect: UiEffectIdentity<PlayerAction>,
    showOverlay: Boolean,
    @Suppress("UNUSED_PARAMETER") overlayPosition: GetReadyOverlayPosition?,
    onExerciseActionClick: () -> Unit,
    fullHeight: Boolean,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier.testTag("exercise_video_test_tag")) {
        VideoPlayer(
            exoPlayer = exoPlayerLocal.current,
            fullHeight = fullHeight,
            backgroundColor = LocalColors.current.background,
            lastVideoUpdater = uiEffect,
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onExerciseActionClick),
        )
        ExerciseVideoOverlay(
            exercise.videoOverlay,
            visible = showOverlay,
            modifier = Modifier.matchParentSize(),
            onClick = onExerciseActionClick,
        )
        exercise.controls.screenSharingControl?.let {
            Box(Modifier.align(Alignment.TopEnd).padding(16.dp)) { ScreenSharingButton(it) }
        }
    }
}

/**
 * The workout info: time elapsed, the exercise's time or repetitions, calories, the exercise progress.
 */
@Composable
private fun ActiveWorkoutOverlay(
    exercise: WorkoutStep.Content.Exercise,
    modifier: Modifier,
) {
    val info = exercise.workoutInfoProps
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The first commit's stats row (time elapsed, the exercise's time or repetitions, calories)
        // over its dashed bar, as its ProgressControls lays them out.
        AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) {
            ExerciseTimeStatsContent(useLargeText = false, stats = info)
        }
        Spacer(Modifier.height(14.dp))
        // The first commit's dashed bar: one part an exercise while one runs, one whole part for the next one's countdown.
        val progress = info.exerciseProgress
        val total = if (progress is ProgressState.Active) info.exercisesTotal else 1
        ExerciseProgressBar(
            rememberAnimatedExerciseProgress(progress, total),
            total,
            progress is ProgressState.Active,
            Modifier.fillMaxWidth().height(12.dp).testTag("exercise_progress_test_tag"),
        )
    }
}
