package app.sleep.ui

import sleep.dashboard.DashboardState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope

// Asks the dashboard actions for the weekly chart.
class WeeklyChartSelectEffect(
    val sleepState: DashboardState.Available
) {
    suspend fun run(scope: CoroutineScope) {
        // Always asks for ChartType.WEEKLY, whatever the current dashboard state.
        sleepState.actions.weeklyStagesClicked(ChartType.WEEKLY)
    }
}
