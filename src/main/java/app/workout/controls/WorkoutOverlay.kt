package app.workout.controls

import actions.invoke
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories3.UiEffectIdentity
import app.screens.workout.ControlButton
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutEffect
import app.screens.workout.WorkoutStep
import app.theme.colorsLocal as LocalColors
import app.ui.buttons.IconButton
import app.workout.preview.exoPlayerLocal
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import com.jalvivo.workoutme.R
import effects.WorkoutUiEffect as PlayerAction
import kotlinx.coroutines.launch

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
            controls, uiEffect, showOverlay, overlayPosition, soundSettings, onExerciseActionClick, onInteraction, onCloseClick,
            fullHeight = false,
            modifier = Modifier.fillMaxWidth(),
        )
        ActiveWorkoutOverlay(controls, onInteraction, Modifier.fillMaxWidth().padding(20.dp))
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
            controls, uiEffect, showOverlay, overlayPosition, soundSettings, onExerciseActionClick, onInteraction, onCloseClick,
            fullHeight = true,
            modifier = Modifier.fillMaxSize(),
        )
        if (showOverlay) {
            // The info over the first commit's landscape controls (play / pause, previous, next, close,
            // back to portrait, sound, sound settings).
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                ActiveWorkoutOverlay(controls, onInteraction, Modifier.fillMaxWidth().padding(20.dp), withControls = false)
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
 * exercise action) and the buttons on top: close (asks to end the workout), sound settings, screen
 * sharing. [overlayPosition] is where the get-ready overlay settles; the built overlay centres it.
 */
@Composable
private fun ExerciseVideoContentWithPosition(
    exercise: WorkoutStep.Content.Exercise,
    uiEffect: UiEffectIdentity<PlayerAction>,
    showOverlay: Boolean,
    @Suppress("UNUSED_PARAMETER") overlayPosition: GetReadyOverlayPosition?,
    soundSettings: SoundSettingsButtonProps?,
    onExerciseActionClick: () -> Unit,
    onInteraction: () -> Unit,
    onCloseClick: (Boolean) -> Unit,
    fullHeight: Boolean,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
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
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In landscape the first commit's controls hold close and sound settings.
            if (!fullHeight) {
                CloseButton(Modifier.size(44.dp)) {
                    onInteraction()
                    onCloseClick(true)
                }
            }
            Spacer(Modifier.weight(1f))
            val soundControl = exercise.controls.soundControl
            if (!fullHeight && soundSettings != null && soundControl is ControlButton.SettingsButton) {
                SoundSettingsButton(soundSettings, Modifier) {
                    onInteraction()
                    scope.launch { soundControl.clicked() }
                }
            }
            exercise.controls.screenSharingControl?.let { ScreenSharingButton(it) }
        }
    }
}

/**
 * The workout info (time elapsed, the exercise's time or repetitions, calories, the exercise
 * progress) and, in portrait, the step controls: previous (when there is one), play / pause, next (to the rest,
 * the next exercise or the finish). Every click counts as an interaction.
 */
@Composable
private fun ActiveWorkoutOverlay(
    exercise: WorkoutStep.Content.Exercise,
    onInteraction: () -> Unit,
    modifier: Modifier,
    withControls: Boolean = true,
) {
    val scope = rememberCoroutineScope()
    val info = exercise.workoutInfoProps
    val playPause = exercise.controls.playPauseControl
    val previous = exercise.previousStep as? WorkoutControl.Exercise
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
        if (!withControls) return@Column
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                modifier = Modifier.testTag("previous_exercise_btn_test_tag"),
                icon = painterResource(R.drawable.ic_chevron),
                contentDescription = stringResource(R.string.a11y_back),
                enabled = previous != null,
                onClick = {
                    onInteraction()
                    previous?.let { scope.launch { it.clicked() } }
                },
            )
            IconButton(
                modifier = Modifier.testTag(if (playPause.playing) "pause_btn_test_tag" else "play_btn_test_tag"),
                icon = painterResource(if (playPause.playing) R.drawable.ic_pause_fill else R.drawable.ic_play_fill),
                contentDescription = stringResource(if (playPause.playing) R.string.distance_workout_pause else R.string.distance_workout_resume),
                onClick = {
                    onInteraction()
                    scope.launch { playPause.onClick() }
                },
            )
            IconButton(
                modifier = Modifier.testTag("next_exercise_btn_test_tag"),
                icon = painterResource(R.drawable.ic_next),
                contentDescription = stringResource(
                    if (exercise.nextStep is WorkoutEffect.FinishEffect) R.string.active_workout_fitness_finish else R.string.workout_next_up,
                ),
                onClick = {
                    onInteraction()
                    scope.launch { exercise.nextStep.clicked() }
                },
            )
        }
    }
}
