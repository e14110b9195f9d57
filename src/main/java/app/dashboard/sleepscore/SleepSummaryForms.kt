package app.dashboard.sleepscore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import sleep.dashboard.DashboardState

/** The summary rows of [page] for [chartType], in the form the sleep page calls them: [SleepChartSection]. */
@Composable
internal fun SleepSummaryList(
    state: DashboardState.Available,
    page: Int,
    chartType: ChartType,
    modifier: Modifier?,
) = SleepChartSection(state, page, chartType, modifier)
