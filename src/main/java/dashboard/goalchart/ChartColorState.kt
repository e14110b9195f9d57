/*
 * Groups the three colors the goal chart and its legend use for achieved, missed and untracked
 * days.
 */
package dashboard.goalchart

import androidx.compose.ui.graphics.Color

data class ChartColorState(
    val achievedColor: Color,
    val notAchievedColor: Color,
    val noDataColor: Color,
)
