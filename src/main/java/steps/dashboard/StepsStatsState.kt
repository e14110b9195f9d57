package steps.dashboard

import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus
import stats.StatsChartHeader

sealed interface StepsStatsState {

    /**
     * Carries only header texts, with no date range or goal figures.
     */
    data class Empty(
        override val title: String,
        override val subtitle: String,
        override val chartSubtitle: String,
    ) : StepsStatsState, StatsChartHeader

    /**
     * Supplies goal details, so the goal percentage is given both as a number and as preformatted
     * text.
     */
    data class Available(
        override val title: String,
        override val subtitle: String,
        override val dateRange: String,
        override val goalPercentage: Int,
        override val goalPercentageFormatted: String,
        override val dayGoalStatus: List<StatsDayGoalStatus>,
        override val chartSubtitle: String,
    ) : StepsStatsState, StatsChartHeader.MonthlyGoalDetails
}
