/*
 * Builds the workout-time chart by feeding CaloriesStats into the shared StatsChart, together with
 * workout-specific titles, colour and minute labels. The same muscle icon is used for both the
 * total and the average entries.
 */
package app.fitness.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import stats.CaloriesStats
import app.theme.LocaleTheme

@Composable
fun WorkoutStatsChart(workoutStatsChartState: CaloriesStats, modifier: Modifier, onAddActivityClick: (() -> Unit)?) {
    StatsChart(
        modifier = modifier.fillMaxWidth().testTag("workoutsChartView"),
        stats = workoutStatsChartState,
        totalTimeTitle = stringResource(R.string.profile_main_workout_time),
        averageTimeTitle = stringResource(R.string.profile_main_weekly_average),
        goalTimeTitle = stringResource(R.string.profile_main_goal),
        colorPalette = LocaleTheme.colors.valueLowerV2,
        totalTimeIcon = R.drawable.ic_emoji_muscle,
        averageTimeIcon = R.drawable.ic_emoji_muscle,
        totalTimeDescription = stringResource(R.string.profile_main_minutes_value),
        averageTimeDescription = stringResource(R.string.profile_main_minutes_shortened),
        onAddActivityClick = onAddActivityClick,
        addActivityText = stringResource(R.string.profile_statistics_add_activity).takeIf {
            // takeIf returns null when no callback is supplied, so StatsChart receives the
            // add-activity text only when it also receives a click handler.
            onAddActivityClick != null
        },
    )
}
