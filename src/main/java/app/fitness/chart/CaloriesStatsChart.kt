/*
 * Draws the calorie statistics card by passing the given CaloriesStats to StatsChart, together
 * with calorie labels, the theme's chart progress colour, the apple and sad-smile status images
 * and calorie units.
 */
package app.fitness.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.draw.getString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import stats.CaloriesStats

@Composable
internal fun CaloriesStatsChart(
    caloriesStatsChartState: CaloriesStats,
    modifier: Modifier,
    clickAction: (() -> Unit)?,
) {
    // The chart fills the available width and carries the caloriesChartView test tag. Chart type,
    // shortened units and title are left at StatsChart's defaults, so the chart uses
    // ChartType.OTHER with no title.
    StatsChart(
        chartState = caloriesStatsChartState,
        modifier = modifier
            .fillMaxWidth()
            .testTag("caloriesChartView"),
        headerText = getString(R.string.profile_main_meal_calories),
        averageText = getString(R.string.profile_main_weekly_average),
        goalText = getString(R.string.profile_main_goal),
        progressColor = LocaleTheme.colorsLocal.current.chartProgress,
        defaultStatusImage = R.drawable.ic_emoji_apple,
        exceededStatusImage = R.drawable.ic_emoji_sad_smile,
        measurementUnits = getString(R.string.profile_main_cal),
    )
}
