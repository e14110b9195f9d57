/*
 * States for the monthly goal card: every state has title, subtitle and footer, and the details
 * subtype adds percentage, daily statuses and date range.
 */
package dashboard.goalchart

import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus

interface MonthlyGoalViewState {
    val title: String
    val subtitle: String
    val footer: String

    interface MonthlyGoalDetails : MonthlyGoalViewState {
        val goalPercent: Int
        val percentText: String
        val dailyStatuses: List<StatsDayGoalStatus>
        val dateRange: String
    }
}
