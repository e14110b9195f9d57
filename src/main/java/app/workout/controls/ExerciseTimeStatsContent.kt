/*
 * Lays out one full-width row of workout stats: elapsed time over its label on the left, execution
 * info in the middle, and calories over its label on the right. The row gives the side columns
 * weight 1 each and the middle text 1.8. With a total of 3.8, the middle gets about 47% of the
 * width and each side about 26%. useLargeText only switches the middle text between its normal and
 * large style. All values arrive as ready-made strings in WorkoutInfoProps, so no formatting
 * happens here.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import app.screens.workout.WorkoutInfoProps
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

@Composable
internal fun AnimatedVisibilityScope.ExerciseTimeStatsContent(useLargeText: Boolean, stats: WorkoutInfoProps) {

    // CenterVertically lines up the two-line side columns with the single middle line, whatever
    // the chosen middle text size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 keeps the value on one line even if the column is narrow. The test tag
            // is how UI tests find this value.
            Text(
                text = stats.workoutTimeElapsed,
                modifier = Modifier
                    .testTag("fitness_workout_exercise_time_elapsed_test_tag"),
                style = ThemeAccessors.typography.statValue,
                color = ThemeAccessors.colors.textPrimary,
                maxLines = 1,
            )
            // Kotlin's uppercase() uses locale-invariant rules, so the label's casing does not
            // follow the device locale.
            Text(
                text = stringResource(id = R.string.active_workout_fitness_exercise_elapsed)
                    .uppercase(),
                style = ThemeAccessors.typography.statLabel,
                color = ThemeAccessors.colors.textSecondary,
            )
        }
        // Only the middle text's size depends on useLargeText. The side stats keep the statValue
        // style in both cases.
        val textStyle = if(useLargeText){
            ThemeAccessors.typography.executionInfoLarge
        }else{
            ThemeAccessors.typography.executionInfo
        }
        // Font padding is turned off so the middle glyphs carry no extra top and bottom padding
        // next to the side columns.
        Text(
            text = stats.executionInfo,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1.8f, fill = true)
                .testTag("fitness_workout_exercise_execution_info_test_tag"),
            style = textStyle.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // End alignment pushes the calories and their label against the row's end edge, mirroring
        // the left column.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stats.calories,
                modifier = Modifier
                    .testTag("fitness_workout_exercise_calories_test_tag"),
                style = ThemeAccessors.typography.statValue,
                color = ThemeAccessors.colors.textPrimary,
                maxLines = 1,
            )
            Text(
                text = stringResource(id = R.string.active_workout_fitness_exercise_cal)
                    .uppercase(),
                style = ThemeAccessors.typography.statLabel,
                color = ThemeAccessors.colors.textSecondary,
            )
        }
    }
}
