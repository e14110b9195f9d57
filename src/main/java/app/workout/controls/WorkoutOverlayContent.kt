/*
 * Draws the overlay for one VideoOverlayState inside a full-size box that centres its content.
 * Callers supply an AnimatedContentScope together with the target state. The dismissed flag gates
 * two cases in opposite directions: the get-ready countdown shows only while not dismissed, and
 * the Go overlay only once dismissed. Of all branches, only the Error overlay can call onDismiss.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.loader.FullscreenLoader
import androidx.compose.ui.res.stringResource
import app.screens.workout.VideoOverlayState
import app.screens.workout.VideoOverlayState.GetReady
import app.theme.LocaleTheme

/**
 * Both values are fixed for the instance, so a changed dismissed state takes effect only through a
 * newly built instance.
 */
class WorkoutOverlayContent(
    val dismissed: Boolean,
    val onDismiss: () -> Unit,
) : @Composable (AnimatedContentScope, VideoOverlayState) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        targetOverlay: VideoOverlayState,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            // GetReady and Error are matched by type because their data is read; the other states
            // are compared by equality.
            when (targetOverlay) {
                is GetReady -> if (!dismissed) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = targetOverlay.timerText,
                            modifier = Modifier.testTag("fitness_workout_overlay_get_ready_test_tag"),
                            color = LocaleTheme.colors.overlayText,
                            style = LocaleTheme.typography.titleSmall
                        )

                        Text(
                            text = targetOverlay.timeLeft,
                            modifier = Modifier.testTag("fitness_workout_overlay_get_ready_time_test_tag"),
                            color = LocaleTheme.colors.overlayText,
                            style = LocaleTheme.typography.monoXXLarge
                        )
                    }
                }
                VideoOverlayState.Go -> {
                    // With dismissed still false, a Go state shows an empty box, the reverse of
                    // GetReady.
                    if (dismissed) {
                        GoOverlay()
                    }
                }
                VideoOverlayState.RepetitionExerciseTip -> {
                    // Centred alignment keeps wrapped lines of the tip centred, not only the block
                    // as a whole.
                    Text(
                        text = stringResource(R.string.active_workout_fitness_exercise_repetition_tip),
                        modifier = Modifier.testTag("fitness_workout_overlay_repetition_exercise_tip_test_tag"),
                        color = LocaleTheme.colors.overlayText,
                        style = LocaleTheme.typography.titleMedium,
                        textAlign = TextAlign.Center,
                    )
                }
                VideoOverlayState.Buffering -> {
                    // Visibility is hard-coded to true because this branch exists only while
                    // buffering; any other state removes the loader from composition.
                    FullscreenLoader(visible = true, modifier = Modifier.testTag("fitness_workout_overlay_buffering_test_tag"))
                }
                is VideoOverlayState.Error -> {
                    // The click handler is the dismiss callback, so tapping the error overlay is
                    // the only path here to onDismiss.
                    ExerciseVideoOverlay(
                        exerciseVideoOverlay = targetOverlay,
                        visible = true,
                        modifier = Modifier,
                        onClick = onDismiss,
                    )
                }
                VideoOverlayState.None -> {
                    // do nothing
                }
            }
        }
    }
}
