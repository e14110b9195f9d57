/*
 * Header blocks for a personal program screen: the main goal, the target weight and workout
 * progress. Each block shows a secondary-coloured label from string resources above or beside a
 * value in the mono style. Colours and text styles come from the app's theme composition locals.
 * The progress block animates the completed count when asked, by starting one below the real value
 * and then raising it. Test tags on the value texts let UI tests find them.
 */
package app.nortetix.calendar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R
import kotlin.math.max

@Composable
fun MainGoalSection(
    title: String,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.personal_program_main_goal),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(end = 8.dp)
                .testTag("personal_program_main_goal_test_tag"),
            style = LocalAppTypography.current.monoSmall,
        )
    }
}

/**
 * The localized weight sentence is drawn in the primary colour, and only the number inside it is
 * restyled in the accent colour.
 */
@Composable
internal fun TargetWeightSection(
    userGoal: UserGoalProps,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.personal_program_target_weight),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium
        )
        val formattedWeight = NumberFormatter.format(userGoal.targetWeightConverted)
        val targetWeightText = stringResource(
            userGoal.targetWeightTemplate,
            formattedWeight)
        // The first place where the formatted number appears in the sentence gives the range for
        // the accent style. For example, "70" inside "Goal: 70 kg" covers indices 6 to 8.
        val startIndex = targetWeightText.indexOf(formattedWeight)
        val endIndex = startIndex + formattedWeight.length
        Text(
            text = buildAnnotatedString {
                append(targetWeightText)
                addStyle(
                    style = LocalAppTypography.current.monoSmall.copy(
                        color = LocalAppColors.current.textAccent,
                    ).toSpanStyle(),
                    start = startIndex,
                    end = endIndex,
                )
            },
            modifier = Modifier.testTag("personal_program_target_weight_test_tag"),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.monoSmall
        )
    }
}

/**
 * Puts the completed count between the leading and trailing parts of a localized "completed of
 * total" sentence, all on one baseline.
 */
@Composable
fun WorkoutProgressSection(
    completedWorkoutCount: Int,
    totalWorkoutCount: Int,
    showCompletedWorkoutAnimation: Boolean,
    modifier: Modifier = Modifier,
    completedWorkoutTextStyle: TextStyle = LocalAppTypography.current.monoSmall,
    completedWorkoutColor: Color = LocalAppColors.current.textAccent,
    workoutProgressTextStyle: TextStyle = LocalAppTypography.current.titleSmall,
    workoutProgressTextColor: Color = LocalAppColors.current.textPrimary,
    onShowCompletedWorkoutAnimation: () -> Unit = {},
) {
    // When animating, start one below the real count so the increment is shown.
    var completedWorkouts: Int by remember(completedWorkoutCount, totalWorkoutCount) {
        // The counts are keys, so a new completed or total count creates fresh state rather than
        // keeping the old animated value. With the animation flag, a count of 0 stays at 0 because
        // max clamps it.
        mutableIntStateOf(
            if (showCompletedWorkoutAnimation) max(0, completedWorkoutCount - 1)
            else completedWorkoutCount
        )
    }
    // The callback runs during composition, so it is called again on every recomposition while the
    // flag is true.
    if (showCompletedWorkoutAnimation) {
        onShowCompletedWorkoutAnimation()
        // Runs once when this branch enters composition, after the first frame has shown the
        // lowered value. For example, a count of 5 is shown as 4, then changes to 5, and
        // AnimatedContent animates that change.
        LaunchedEffect(Unit) {
            completedWorkouts = completedWorkoutCount
        }
    }
    // A completed count of zero uses snap, so changes to the number switch at once with no motion.
    val slideAnimationSpec: FiniteAnimationSpec<IntOffset> =
        if (completedWorkoutCount == 0) {
            snap()
        } else {
            createSpec()
        }
    val fadeAnimationSpec: FiniteAnimationSpec<Float> =
        if (completedWorkoutCount == 0) {
            snap()
        } else {
            createSpec()
        }
    // The placeholder marks where the animated completed count is placed between the two text parts.
    val workoutsCountTextTemplate = stringResource(
        R.string.personal_program_progress_workouts,
        "\ufffc",
        NumberFormatter.format(totalWorkoutCount)).split(
        "\ufffc",
        limit = 2
    )
    Row(modifier = modifier) {
        // The leading text is skipped when the placeholder begins the sentence, because the first
        // split part is then empty.
        workoutsCountTextTemplate.getOrElse(0) { "" }.also { startText ->
            if (startText.isNotEmpty()) {
                Text(
                    text = startText,
                    modifier = Modifier
                        .alignBy(FirstBaseline),
                    color = workoutProgressTextColor,
                    style = workoutProgressTextStyle,
                )
            }
        }
        // The new number slides in from half its height below and fades in, while the old one
        // slides down and fades out. SizeTransform with clip off lets the moving text draw outside
        // the box.
        AnimatedContent(
            targetState = completedWorkouts,
            transitionSpec = {
                (slideInVertically(
                    animationSpec = slideAnimationSpec,
                    initialOffsetY = { it / 2 },
                ) + fadeIn(animationSpec = fadeAnimationSpec)).togetherWith(
                    slideOutVertically(
                        animationSpec = slideAnimationSpec,
                        targetOffsetY = { it / 2 },
                    ) + fadeOut(animationSpec = fadeAnimationSpec)
                ) using SizeTransform(clip = false)
            },
            label = "Animate completed workout change"
        ) { workoutCount ->
            Text(
                text = NumberFormatter.format(workoutCount),
                modifier = Modifier
                    .testTag("personal_program_overview_workouts_completed_test_tag"),
                color = completedWorkoutColor,
                style = completedWorkoutTextStyle,
            )
        }
        // This empty text uses the count's style and joins the FirstBaseline alignment, so the
        // row's baseline also follows the count's font.
        Text(
            text = "",
            modifier = Modifier.alignBy(FirstBaseline),
            style = completedWorkoutTextStyle,
        )
        // This text is empty when the placeholder was not found, because split then returns only
        // one part.
        Text(
            text = workoutsCountTextTemplate.getOrElse(1) { "" },
            modifier = Modifier
                .alignBy(FirstBaseline)
                .testTag("personal_program_overview_workouts_total_test_tag"),
            color = workoutProgressTextColor,
            style = workoutProgressTextStyle,
        )
    }
}
