package app.workout.controls

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.factories3.UiEffectIdentity
import app.screens.workout.ControlButton
import app.screens.workout.VideoOverlayState
import app.screens.workout.WorkoutStep
import app.theme.LocaleTheme
import app.theme.colorsLocal as LocalColors
import app.workout.preview.exoPlayerLocal
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import effects.WorkoutUiEffect as PlayerAction

// The exercise step's screen (written in source form from the calls in FitnessWorkoutScreen and the
// argument lists of its compiled forms, the Java recompose lambdas ExerciseContent,
// ExerciseOverlayWrapper, ExerciseCardWrapper and GetReadyOverlayWrapper, which call this file class
// WorkoutOverlayKt): the exercise video under its overlay, the close, sound settings and screen
// sharing buttons, the workout info and the previous / play-pause / next controls.

/**
 * The exercise screen in portrait, drawn by the first commit's [GetReadyOverlay] (GetReadyComposables.kt)
 * inside its shared transition layout: the video on top with the get-ready text over it, the first
 * commit's [ProgressControls] and controls bar below it. The built FitnessWorkoutScreen passes its
 * overlay visibility as [isNewDesign], its exercise action as [onStart], its interaction count as
 * [onFinish] and its close callback as [onBitmap].
 */
@Composable
internal fun GetReadyOverlayContent(
    viewState: WorkoutStep.Content.Exercise,
    onStart: (() -> Unit)?,
    isNewDesign: Boolean,
    position: GetReadyOverlayPosition?,
    onBitmap: ((Boolean) -> Unit)?,
    soundSettings: SoundSettingsButtonProps?,
    onFinish: (() -> Unit)?,
    effect: UiEffectIdentity<PlayerAction>,
) {
    val onExerciseActionClick = { onStart?.invoke(); Unit }
    Column(Modifier.fillMaxSize().background(LocalColors.current.background).statusBarsPadding()) {
        Box(Modifier.fillMaxWidth()) {
            ExerciseVideoContentWithPosition(
                viewState, effect, isNewDesign, position, onExerciseActionClick,
                fullHeight = false,
                modifier = Modifier.fillMaxWidth(),
            )
            // The get-ready text over the video, where the overlay position puts it.
            (viewState.videoOverlay as? VideoOverlayState.GetReady)?.let { getReady ->
                GetReadyText(
                    text = getReady.timeLeft,
                    position = position,
                    label = getReady.timerText,
                    modifier = Modifier.align(
                        if (position == GetReadyOverlayPosition.Bottom) Alignment.BottomCenter else Alignment.Center,
                    ),
                )
            }
        }
        ProgressControls(viewState.workoutInfoProps, visible = true, useLargeText = false, Modifier.fillMaxWidth())
        // The first commit's controls bar: close, sound settings, previous, play / pause, next.
        WorkoutControlsBar(
            workoutControls = viewState.controls,
            previousStep = viewState.previousStep,
            nextStep = viewState.nextStep,
            visible = true,
            settingsEnabled = true,
            modifier = Modifier.fillMaxWidth(),
            settingsButtonState = soundSettings,
            onInteraction = { onFinish?.invoke() },
            onCloseClick = { onBitmap?.invoke(true) },
        )
    }
}

/** The get-ready text, its bounds shared under [key] so a change of position animates it. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun GetReadyTextContent(key: String, text: String) {
    WithSharedTransitionScope { animatedScope ->
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 32.dp)
                .sharedBounds(rememberSharedContentState(key = key), animatedVisibilityScope = animatedScope)
                .testTag("get_ready_text_test_tag"),
            style = LocaleTheme.typographyLocal.current.titleSmall,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * The content animated across [key] changes over the full width (the Java OverlayContentWrapper's
 * compiled form), giving it its animated visibility scope; [index] is the compiled form's changed flags.
 */
@Composable
internal fun OverlayContentWrapper(
    key: Any?,
    tag: String,
    @Suppress("UNUSED_PARAMETER") index: Int,
    content: @Composable () -> Unit,
) {
    AnimatedContent(targetState = key, modifier = Modifier.fillMaxWidth(), label = tag) {
        CompositionLocalProvider(LocalAnimatedVisibilityScope provides this) { content() }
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
                ProgressControls(controls.workoutInfoProps, true, false, Modifier.fillMaxWidth())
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
 * commit's controls' own). [overlayPosition] is where the get-ready overlay settles (in portrait
 * GetReadyOverlayContent places the get-ready text there).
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
