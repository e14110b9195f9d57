package app.shared.data

import analytics.AnalyticsTracker
import chart.ChartSettings
import qg2.g_2
import qg2.m1_2
import qg2.z1_2

interface DashboardDataRepository{
    val uiStateFlow:m1_2
    val eventFlow:z1_2
    val chartStateFlow :g_2<ChartSettings.Metric>
    /**
     * Nullable: callers must handle a repository that has no analytics tracker.
     */
    val analyticsTracker: AnalyticsTracker?

    suspend fun loadDashboard()
    suspend fun refreshDashboard()
    suspend fun updateChartRange(range: String)
    suspend fun saveChartSelection(metric: ChartSettings.Metric)


}
