/*
 * Models the sleep goal block as either Empty or Available, and each variant also serves as a
 * monthly goal chart state. The overrides are getters that expose the class's own fields under the
 * interface's names; for example, footer returns chartSubtitle and goalPercent returns
 * goalPercentage. This means there is no second copy to keep in sync, and data-class equality
 * depends only on the constructor fields.
 */
package sleep.dashboard

import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus
import dashboard.goalchart.MonthlyGoalViewState

sealed interface SleepGoalState {

    data class Empty(
        override val title: String,
        override val subtitle: String,
        val chartSubtitle: String,
    ) : SleepGoalState, MonthlyGoalViewState {

        override val footer: String
            get() = chartSubtitle
    }

    data class Available(
        override val title: String,
        override val subtitle: String,
        val dayGoalStatus: List<StatsDayGoalStatus>,
        val chartSubtitle: String,
        override val dateRange: String,
        val goalPercentage: Int,
        val goalPercentageFormatted: String,
    ) : SleepGoalState, MonthlyGoalViewState.MonthlyGoalDetails {

        override val percentText: String
            get() = goalPercentageFormatted

        override val goalPercent: Int
            get() = goalPercentage

        override val footer: String
            get() = chartSubtitle

        override val dailyStatuses: List<StatsDayGoalStatus>
            get() = dayGoalStatus
    }
}
