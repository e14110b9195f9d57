/*
 * The two forms of the steps statistics state, each also serving as the chart header view state.
 * Empty holds only titles and a chart subtitle, while Available adds the date range and goal
 * progress. Both expose chartSubtitle as the header footer, and Available maps its goal fields
 * onto the header's goal detail properties.
 */
package steps.dashboard

import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus
import dashboard.goalchart.MonthlyGoalViewState as StatsChartHeader

sealed interface StepsStatsState {

    data class Empty(
        override val title: String,
        override val subtitle: String,
        val chartSubtitle: String,
    ) : StepsStatsState, StatsChartHeader {
        override val footer: String get() = chartSubtitle
    }

    data class Available(
        override val title: String,
        override val subtitle: String,
        override val dateRange: String,
        val goalPercentage: Int,
        val goalPercentageFormatted: String,
        val dayGoalStatus: List<StatsDayGoalStatus>,
        val chartSubtitle: String,
    ) : StepsStatsState, StatsChartHeader.MonthlyGoalDetails {
        override val footer: String get() = chartSubtitle
        /**
         * Each override forwards to a field of this class, so the header values always match the
         * data class fields.
         */
        override val goalPercent: Int get() = goalPercentage
        override val percentText: String get() = goalPercentageFormatted
        override val dailyStatuses: List<StatsDayGoalStatus> get() = dayGoalStatus
    }
}
