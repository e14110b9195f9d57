package app.shared.data

import app.analytics8.AnalyticsTracker
import chart.ChartSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DashboardDataRepository{
    val uiStateFlow:Flow<*>
    val eventFlow:StateFlow
    val chartStateFlow :Flow<ChartSettings.Metric>
    /**
     * Nullable: callers must handle a repository that has no analytics tracker.
     */
    val analyticsTracker: AnalyticsTracker?

    suspend fun loadDashboard()
    suspend fun refreshDashboard()
    suspend fun updateChartRange(range: String)
    suspend fun saveChartSelection(metric: ChartSettings.Metric)


}
