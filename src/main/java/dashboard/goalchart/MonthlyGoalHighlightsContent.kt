/*
 * Builds the legend as FlowRowScope content: three legendIcon entries for goal reached, not
 * reached and no data. Each entry takes its string resource, its color from ChartColorState and a
 * test tag. The no-data entry also gets a 1dp Stroke, the same width the chart uses for its
 * outlines.
 */
package dashboard.goalchart

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

/**
 * Returns a lambda instead of emitting UI, so the caller chooses the FlowRow that receives these
 * entries.
 */
@Composable
internal fun MonthlyGoalHighlightsContent(
    chartColors: ChartColorState,
): @Composable FlowRowScope.() -> Unit = {
    val strokeWidthDp = 1.dp
    val strokeWidthPx = with(LocalDensity.current) { strokeWidthDp.toPx() }
    legendIcon(
        R.string.steps_stats_dashboard_highlights_goal_reached,
        chartColors.achievedColor,
        modifier = Modifier.testTag("monthlyGoalHighlights_GoalReached")
    )
    legendIcon(
        textRes = R.string.steps_stats_dashboard_highlights_goal_not_reached,
        color =  chartColors.notAchievedColor,
        modifier =  Modifier.testTag("monthlyGoalHighlights_GoalNotReached")
    )
    legendIcon(
        textRes = R.string.steps_stats_dashboard_highlights_no_data_tracked,
        color = chartColors.noDataColor,
        modifier = Modifier.testTag("monthlyGoalHighlights_NoData"),
        style = Stroke(width = strokeWidthPx)
    )
}
