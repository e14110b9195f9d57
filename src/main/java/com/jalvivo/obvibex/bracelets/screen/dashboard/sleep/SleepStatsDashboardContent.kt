package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.chart.DashboardChartPager
import app.healthconnect.HealthConnectHandleBottomSheet
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlinx.coroutines.launch
import sleep.dashboard.ComposeBlockComposables
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepDashboardContentStateContainer
import sleep.dashboard.SleepDashboardTopBar
import sleep.dashboard.SleepScoreDashboardContent

/**
 * The sleep dashboard screen drawn from its store: the first commit's top bar ([SleepDashboardTopBar]: back, and
 * add when manual data is available), the first commit's chart pager ([DashboardChartPager]: the day/week switcher, the
 * interval's title and subtitle between the previous and next buttons; its page the first commit's
 * [ComposeBlockComposables]: the day's sleep score card and summary rows, or the week's summary rows), and
 * under it, in the pager's list, today's summary against the sleep goal and the first commit's items
 * ([SleepScoreDashboardContent]: the selected day's or week's stages, the month's goal highlights, the Health Connect
 * banner, whose close opens the hide sheet, the fitness tracker banner, the sleep goal and data rows and the navigation
 * bar's inset). The selected page (0 last night or this week, each further
 * page a day or week back) is reported viewed (a day's by its page). Nothing is drawn while the state is Initial. [callSource] is
 * already bound into the store's mapper. Written from its callers alone (the fragment's content).
 */
@Composable
internal fun SleepStatsDashboardContent(
    store: SleepStatsDashboardStore,
    @Suppress("UNUSED_PARAMETER") callSource: SleepDashboardCallSource,
) {
    val state by store.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val hideSheetShown = remember { mutableStateOf(false) }
    val chartType = rememberSaveable { mutableStateOf(ChartType.DAILY) }
    val selectedPage = rememberSaveable { mutableIntStateOf(0) }
    val weeklyChartOffset = remember { mutableStateOf(Offset.Zero) }
    val available = state as? DashboardState.Available ?: return
    val accessors = available.sleepDataAccessors
    val page = selectedPage.intValue
    LaunchedEffect(Unit) { available.screenViewed() }
    // A day's page reports itself viewed (SleepScoreContent); a week's is reported here.
    LaunchedEffect(available, chartType.value, page) {
        if (chartType.value == ChartType.WEEKLY) {
            available.weeklyChartViewed.action(accessors.weeklySleepData(page), accessors.weeklySleepStagesData(page), page)
        }
    }
    val sleepPage = remember(available, scope) { ComposeBlockComposables(available, scope, chartType, weeklyChartOffset) }
    BackHandler { scope.launch { available.backClicked() } }
    Column(modifier = Modifier.fillMaxSize()) {
        SleepDashboardTopBar(
            available,
            SleepDashboardContentStateContainer.SleepDashboardActions(
                onBackClick = { scope.launch { it.backClicked() } },
                onAddDataClick = { scope.launch { it.addSleepDataClicked() } },
                canAddDataManually = available.isAddManualDataVisible,
            ),
        )
        DashboardChartPager(
            viewState = available.dashboardChartPagerViewState,
            // The first commit's page: the day's sleep score and summary, or the week's summary (its chart stays out,
            // see the README).
            dashboardChart = { chartPage, isSelected -> sleepPage(this, chartPage, isSelected) },
            onChartTypeChanged = { chartType.value = it },
            onPageChanged = { selectedPage.intValue = it },
            listState = rememberLazyListState(),
            onOutOfRangeClicked = {
                item {
                    Row(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(available.todaySummaryIconResId),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                        Text(
                            text = stringResource(available.todaySummaryMessageResId),
                            modifier = Modifier.padding(start = 12.dp),
                        )
                    }
                }
                SleepScoreDashboardContent(
                    available,
                    accessors.dailySleepStagesData(page),
                    scope,
                    accessors.weeklySleepStagesData(page),
                    chartType,
                    selectedPage,
                    weeklyChartOffset,
                    hideSheetShown,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )
        HealthConnectHandleBottomSheet(
            state = hideSheetShown.value,
            onDismissState = { hideSheetShown.value = false },
            healthConnectBannerProps = available.healthConnectBannerProps,
        )
    }
}
