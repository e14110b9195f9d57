/*
 * Renders the rest phase between workout steps: a title, the countdown text, an animated progress
 * bar, two action buttons and, in portrait only, a card previewing what comes next. All data comes
 * one way from the WorkoutStep.Content.Rest state, and button clicks launch that state's
 * clicked.action() calls in a coroutine tied to this composable. The runtime type of nextStep
 * (exercise, rest or finish) picks the primary button label and the card's title, subtitle and
 * images. Any other type of nextStep makes composition throw.
 */
package app.workout.ui

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.workoutme.R
import buttons.PrimaryButton
import buttons.SecondaryButton
import app.designsystem.placeholder.rememberPlaceholderPainter
import app.nextstep.NextStepCard
import app.screens.workout.WorkoutEffect
import app.screens.workout.WorkoutStep
import app.theme.LocaleTheme
import kotlinx.coroutines.launch

@Composable
internal fun FitnessWorkoutScreenRest(viewState: WorkoutStep.Content.Rest) {
    // The clicked actions are started with launch, so this scope lets plain click callbacks start
    // them; it is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The inset paddings keep the content clear of the system bars and any display cutout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.backgroundPrimary)
            .systemBarsPadding()
            .windowInsetsPadding(WindowInsets.displayCutout),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted spacers 0.45, 0.75 and 1 split the leftover height. Their sum is 2.2, so
        // about 20% of it goes above the title, 34% sits between the title and the timer, and 45%
        // sits between the progress bar and the buttons.
        Spacer(modifier = Modifier.weight(0.45f))
        Text(
            text = stringResource(R.string.active_workout_fitness_rest),
            style = LocaleTheme.typographyLocal.current.titleMedium,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            modifier = Modifier.testTag("fitness_workout_rest_title_test_tag")
        )
        Spacer(modifier = Modifier.weight(0.75f))
        // timeLeft is shown exactly as the state provides it; no formatting happens here.
        Text(
            text = viewState.timeLeft,
            style = LocaleTheme.typographyLocal.current.monoXXLarge,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            modifier = Modifier.testTag("fitness_workout_rest_time_left_test_tag")
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The fixed 200x16dp track is clipped to rounded corners, and the inner box fills a
        // fraction of its width.
        Box(
            modifier = Modifier
                .size(200.dp, 16.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(LocaleTheme.colorsLocal.current.progressTrack)
                .testTag("fitness_workout_rest_progress_test_tag")
        ) {
            // A low spring stiffness makes the bar glide to each new progress value instead of
            // jumping on every update.
            val progress by animateFloatAsState(
                targetValue = viewState.progress,
                animationSpec = spring(stiffness = 50f),
                label = "progress"
            )
            // fillMaxWidth takes the animated value as a fraction of the track. For example,
            // progress 0.25 gives 50dp of the 200dp track, so the state is expected to keep
            // progress within 0..1.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(progress)
                    .background(LocaleTheme.colorsLocal.current.progressIndicator, RoundedCornerShape(3.dp))
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        val isExercise = (viewState.nextStep is WorkoutEffect.ExerciseEffect)

        val isRest = (viewState.nextStep is WorkoutEffect.RestEffect)

        // Copying nextStep into a local val lets the when branches below smart-cast it and read
        // title, subtitle, duration and image URLs.
        val restStep = viewState.nextStep

        // Landscape keeps the buttons at a fixed width instead of stretching them.
        Row(
            modifier = (if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 375dp is the width of the button row in landscape.
                Modifier.width(375.dp)
            } else {
                Modifier.fillMaxWidth()
            }).padding(horizontal = 20.dp)
        ) {
            // The label is formatted with 30 seconds. The button's enabled flag and click action
            // both come from previousStep.
            SecondaryButton(
                text = stringResource(
                    R.string.active_workout_fitness_rest_extra_time_sec,
                    30
                ),
                modifier = Modifier
                    .weight(1f)
                    .testTag("fitness_workout_rest_extra_time_button_test_tag"),
                enabled = viewState.previousStep.enabled,
                onClick = {
                    coroutineScope.launch {
                        viewState.previousStep.clicked.action()
                    }
                }
            )
            Spacer(modifier = Modifier.width(16.dp))

            // Both an exercise and a rest as the next step label the primary button as skip; only
            // a finish step shows the finish label.
            val nextText = when {
                isExercise || isRest -> {
                    stringResource(R.string.active_workout_fitness_rest_skip)
                }
                restStep is WorkoutEffect.FinishEffect -> {
                    stringResource(R.string.active_workout_fitness_finish)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The click runs nextStep's action in the composable's scope, just as the secondary
            // button does with previousStep.
            PrimaryButton(
                text = nextText,
                modifier = Modifier
                    .weight(1f)
                    .testTag("fitness_workout_exercise_next_button_test_tag"),
                onClick = {
                    coroutineScope.launch {
                        viewState.nextStep.clicked.action()
                    }
                }
            )
        }

        // In landscape this block is skipped, so the column ends with the buttons and the bottom
        // spacer, and no preview images are requested.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Spacer(modifier = Modifier.height(16.dp))

            // For an exercise the title comes from the step itself; for rest and finish it comes
            // from fixed string resources.
            val nextTitle = when (restStep) {
                is WorkoutEffect.ExerciseEffect -> {
                    restStep.title
                }
                is WorkoutEffect.RestEffect -> {
                    stringResource(R.string.active_workout_fitness_rest)
                }
                is WorkoutEffect.FinishEffect -> {
                    stringResource(id = R.string.active_workout_fitness_finish_workout)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // When the next step is another rest, its duration text is shown as the subtitle.
            val nextSubtitle = when (restStep) {
                is WorkoutEffect.ExerciseEffect -> {
                    restStep.subtitle
                }
                is WorkoutEffect.RestEffect -> {
                    restStep.duration
                }
                is WorkoutEffect.FinishEffect -> {
                    stringResource(id = R.string.active_workout_fitness_finish_summary)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Only the exercise image loads from a URL, showing a placeholder until the image
            // arrives; rest and finish use bundled drawables.
            val nextImage: Painter = when (restStep) {
                is WorkoutEffect.ExerciseEffect -> {
                    rememberAsyncImagePainter(
                        model = restStep.imageUrl,
                        placeholder = rememberPlaceholderPainter(),
                        contentScale = ContentScale.Crop
                    )
                }
                is WorkoutEffect.RestEffect -> {
                    painterResource(R.drawable.img_water_female_grey)
                }
                is WorkoutEffect.FinishEffect -> {
                    painterResource(R.drawable.img_workout_finish)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The preview is nullable. Exercise and rest both load nextImageUrl, while finish
            // passes null to the card.
            val nextPreview: AsyncImagePainter? = when (restStep) {
                is WorkoutEffect.ExerciseEffect -> {
                    rememberAsyncImagePainter(
                        model = restStep.nextImageUrl,
                        placeholder = rememberPlaceholderPainter(),
                        contentScale = ContentScale.Crop
                    )
                }
                is WorkoutEffect.RestEffect -> {
                    rememberAsyncImagePainter(
                        model = restStep.nextImageUrl,
                        placeholder = rememberPlaceholderPainter(),
                        contentScale = ContentScale.Crop
                    )
                }
                is WorkoutEffect.FinishEffect -> {
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The arguments are passed by position in the order title, subtitle, image, preview,
            // modifier, so changing the order of NextStepCard's parameters would mismatch them.
            NextStepCard(
                nextTitle,
                nextSubtitle,
                nextImage,
                nextPreview,
                Modifier.padding(horizontal = 20.dp)
            )
        }
        // This fixed spacer is the bottom margin in both orientations.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
