package app.dashboard.sleepscore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import sleep.dashboard.DashboardState

/**
 * The place of the week [page]'s sleep score chart, in the form the sleep page calls it. The first commit's chart
 * (`sleep.chart.WeeklySleepScoreChart`, of this very form) stays out (see the README), so nothing is drawn here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SleepChartSection(
    state: DashboardState.Available,
    page: Int,
    isSelected: Boolean,
    offset: Offset?,
    modifier: Modifier,
    onInfoClick: () -> Unit,
) = Unit
