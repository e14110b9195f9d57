@file:JvmName("HeartRateStatsDashboardScreenKt")

package app.heartrate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import app.chart.HrvChart
import app.dashboard.chart.DashboardChartPager
import app.heartrate.ui.HeartRateRangeSection
import app.theme.colorsLocal
import app.theme.typographyLocal
import divider.DividerLine
import io.HRRangeProps
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import healthconnect.banner.HealthConnectBanner
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The heart-rate dashboard for the view model's current state: nothing until the state is
 * Available (the user's data is known), then [Content]. Written from its callers alone (the
 * fragment's content and the compiled-form HeartRateStatsScreenContent).
 */
@Composable
fun ContentForState(state: DashboardHeartRateState) {
    when (state) {
        is DashboardHeartRateState.Available -> Content(state)
        DashboardHeartRateState.Initial -> Unit
    }
}

/**
 * The dashboard of an Available state, in the order of the first commit's compiled-form list
 * (DashboardLazyContent): the first commit's top bar (heartRateTopBarContent) with its back action,
 * then the first commit's chart pager (DashboardChartPager: the day/week switcher, the interval's
 * title and subtitle between the previous and next buttons; its heart-rate page stays out, see the
 * README) and under it, in the pager's list, the first commit's HRV chart (HrvChart, the selected
 * page of the chart type) when the band supports HRV, the Health Connect banner when shown, the
 * normal maximum with today's summary (AboutHeartRate), the zones chart (DashboardChartItem), the
 * first commit's fitness tracker banner (ChartItemContent) when shown and the health-data
 * disclaimer. Reports the screen as viewed once. Written from its callers and the state's fields.
 */
@Composable
fun Content(state: DashboardHeartRateState.Available) {
    val scope = rememberCoroutineScope()
    val chartType = remember { mutableStateOf(ChartType.DAILY) }
    val selectedPage = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { state.screenViewed.action() }
    Column(modifier = Modifier.fillMaxSize()) {
        heartRateTopBarContent(scope, state)
        DashboardChartPager(
            viewState = state.dashboardChartPagerViewState,
            // The heart-rate page (the first commit's HeartRateChartPage) stays out, see the README.
            dashboardChart = { _, _ -> },
            onChartTypeChanged = { chartType.value = it },
            onPageChanged = { selectedPage.intValue = it },
            listState = rememberLazyListState(),
            onOutOfRangeClicked = {
                if (state.showHrv) {
                    item {
                        HrvChart(
                            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 32.dp).testTag("HrvBlock"),
                            viewState = state,
                            chartIndex = selectedPage.intValue,
                            chartType = chartType.value,
                        )
                    }
                }
                if (state.shouldShowHealthConnectBanner) {
                    item {
                        HealthConnectBanner(
                            typeOfBanner = state.healthConnectBannerType,
                            onViewed = { scope.launch { state.onHealthConnectBannerViewed.action() } },
                            onSetupClick = { scope.launch { state.onHealthConnectSetupClick.action() } },
                            onCloseClick = { scope.launch { state.onHealthConnectBannerCloseClick.action() } },
                            modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp).fillMaxWidth(),
                        )
                    }
                }
                item {
                    AboutHeartRate(
                        state = state,
                        type = chartType.value,
                        modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp).testTag("heartRateChart"),
                        scope = scope,
                    )
                }
                // The zones chart for the chart type that the pager selects.
                item {
                    with(DashboardChartItem(state, chartType)) { invoke() }
                }
                if (state.shouldShowFitnessTrackerBanner) {
                    item {
                        ChartItemContent({ scope.launch { it.fitnessTrackerBannerClicked.action() } }, state).invoke(this)
                    }
                }
                // The disclaimer is always the last item, as the dashboard's list adds it.
                HealthDataDisclaimerContent()
            },
            modifier = Modifier.testTag("dashboardChart"),
        )
    }
}

/**
 * The heart-rate zones of an Available state for [chartType]: the title with its info action
 * (reported with the chart type) and one row per zone with its number, name and bpm range.
 * Written from its callers (DashboardChartItem, the compiled-form ChartTypeDetailContent), which
 * may pass no [scope]; the composition's own scope runs the info action then.
 */
@Composable
fun ZonesChart(
    availableState: DashboardHeartRateState.Available,
    chartType: ChartType,
    modifier: Modifier,
    scope: CoroutineScope?,
) {
    val compositionScope = rememberCoroutineScope()
    val actionScope = scope ?: compositionScope
    Column(modifier = modifier.testTag("heartRateZones")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.heart_rate_stats_dashboard_hr_zones_title))
            IconButton(onClick = { actionScope.launch { availableState.heartRateZonesInfoClicked.action(chartType) } }) {
                Icon(painterResource(R.drawable.ic_info), null)
            }
        }
        availableState.heartRateZones.forEach { zone ->
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("heartRateZone")) {
                Text(zone.title)
                Text(zone.zone)
                Text(zone.range)
            }
        }
    }
}

/**
 * The user's normal maximum (220 minus the age) in the compiled NormalMaxRowContent's order: the
 * max-bpm title and its description with the info action for the chart [type], a divider and the
 * heart-rate range up to today's maximum; once today has readings, a divider and today's summary
 * (icon and text), and, when today's maximum reached the normal maximum, the two heart-rate tips.
 * Written from its callers (DashboardLazyContent, the compiled-form ChartTypeSummaryContent) and
 * the state's fields.
 */
@Composable
fun AboutHeartRate(
    state: DashboardHeartRateState.Available,
    type: ChartType,
    modifier: Modifier,
    scope: CoroutineScope,
) {
    val colors = colorsLocal.current
    val today = state.todayNormalMaximumBpm as? HeartRateStatus.Available
    Column(modifier = modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(12.dp)).padding(bottom = 20.dp)) {
        Row {
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp, top = 20.dp)) {
                Text(
                    stringResource(R.string.heart_rate_stats_max_bpm_title, state.dangerZone),
                    Modifier.testTag("NormalMax_Title"),
                    colors.textPrimary,
                    style = typographyLocal.current.titleStyle,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    stringResource(R.string.heart_rate_stats_max_bpm_description, 220),
                    Modifier.testTag("NormalMax_Description"),
                    colors.textSecondary,
                    style = typographyLocal.current.bodySmall,
                )
            }
            Box(
                Modifier.padding(top = 10.dp, end = 6.dp).clip(CircleShape).testTag("NormalMax_InfoIcon")
                    .clickable { scope.launch { state.normalMaximumInfoClicked.action(type) } },
            ) {
                Icon(painterResource(R.drawable.ic_info), null, Modifier.padding(10.dp).size(24.dp).align(Alignment.Center), colors.iconPrimary)
            }
        }
        DividerLine(colors.divider, Modifier.padding(vertical = 16.dp))
        HeartRateRangeSection(HRRangeProps(0, today?.maxBpm ?: 0, state.dangerZone), today != null, true, false, Modifier.padding(horizontal = 8.dp))
        if (today != null) {
            DividerLine(colors.divider, Modifier.padding(vertical = 16.dp))
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                Icon(painterResource(today.summaryIconResId), null, Modifier.size(16.dp).testTag("NormalMax_SummaryIcon"), colors.iconPrimary)
                Spacer(Modifier.width(8.dp))
                Text(stringResource(today.summaryMessageResId), Modifier.testTag("NormalMax_SummaryText"), colors.textSecondary, style = typographyLocal.current.bodyStyle)
            }
            if (today.shouldShowHeartRateTips) {
                Spacer(Modifier.height(16.dp))
                TextButton(onClick = { scope.launch { state.aboutMaxHeartRateClicked.action() } }) {
                    Text(stringResource(R.string.band_recap_heart_rate_tip_max_rate_title))
                }
                TextButton(onClick = { scope.launch { state.whatCanYouDoToLowerItClicked.action() } }) {
                    Text(stringResource(R.string.band_recap_heart_rate_tip_how_to_lower_title))
                }
            }
        }
    }
}
