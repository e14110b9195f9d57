/*
 * Composables for the workout exercise screen. One hosts the get-ready overlay content inside a
 * shared-transition scope. Another shows the get-ready label as a shared item keyed by the overlay
 * position. The third draws a bottom panel with a scrim gradient, fading time stats and a
 * segmented progress bar.
 */
package app.workout.controls

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.factories3.UiEffectIdentity
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutInfoProps
import app.screens.workout.WorkoutStep
import theme.LocalColorPalette
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import effects.WorkoutUiEffect as PlayerAction

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GetReadyOverlay(
    position: GetReadyOverlayPosition?,
    effect: UiEffectIdentity<PlayerAction>,
    viewState: WorkoutStep.Content.Exercise,
    soundSettings: SoundSettingsButtonProps?,
    onStart: (() -> Unit)?,
    onFinish: (() -> Unit)?,
    onBitmap: ((Boolean) -> Unit)?,
    isNewDesign: Boolean,
) {
    // The layout supplies the shared-transition scope that the overlay content works in, and every
    // argument is passed through unchanged.
    SharedTransitionLayout {
        GetReadyOverlayContent(
            viewState = viewState,
            onStart = onStart,
            isNewDesign = isNewDesign,
            position = position,
            onBitmap = onBitmap,
            soundSettings = soundSettings,
            onFinish = onFinish,
            effect = effect,
        )
    }
}

@Composable
fun GetReadyText(
    text: Any?,
    position: GetReadyOverlayPosition?,
    label: String,
    modifier: Modifier,
) {
    // The id is rebuilt only when text changes, so text 3 gives "get_ready_text_3"; the label, not
    // text, is what gets displayed.
    val momentId =
        remember(key1 = text) {
            "get_ready_text_$text"
        }
    // The item is keyed by the overlay position rather than by the text.
    SharedTransitionItem(
        key = position,
        modifier = modifier,
        transitionFlags = "Get ready animation",
        content = {
            GetReadyTextContent(
                key = momentId,
                text = label,
            )
        },
    )
}

@Composable
fun ProgressControls(
    props: WorkoutInfoProps,
    visible: Boolean,
    useLargeText: Boolean,
    modifier: Modifier,
) {
    val progress = props.exerciseProgress
    // The background is applied before the padding, so the gradient also covers the padded area,
    // going from transparent at the top to the palette's sheet scrim at the bottom.
    Column(
        modifier =
            modifier.background(
                brush =
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to LocalColorPalette.current.sheetScrim,
                    ),
            ).padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the stats fade in and out; the spacer and the progress bar keep their place
        // whatever visible is.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                ExerciseTimeStatsContent(
                    useLargeText = useLargeText,
                    stats = props,
                )
            },
        )
        Spacer(
            modifier = Modifier.height(14.dp),
        )
        // Active shows one dash per exercise in the workout, while NextUp collapses the bar to a
        // single dash; the when has no else, so these are the only cases the compiler accepts.
        val total =
            when (progress) {
                is ProgressState.Active -> props.exercisesTotal
                is ProgressState.NextUp -> 1
            }
        // The animated value uses the same total as the dash count, so 5 exercises give 5 dashes
        // and a max of 5.
        ExerciseProgressBar(
            strokeWidth = rememberAnimatedExerciseProgress(progress, max = total),
            dashCount = total,
            isActive = true,
            modifier =
                Modifier.fillMaxWidth().height(
                    12.dp,
                ).testTag(
                    tag = "fitness_workout_exercise_progress_test_tag",
                ),
        )
    }
}
