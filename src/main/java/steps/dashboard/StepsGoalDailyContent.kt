package steps.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import healthconnect.banner.HealthConnectBanner
import kotlinx.coroutines.launch

/**
 * The steps dashboard's list under its top bar (StepsStatsDashboardScreenKt's Scaffold content),
 * over the day of [selectedIndexState] (0 is today): the first commit's steps circle of that day
 * against the goal, the summary icon and text, the first commit's hourly bar chart of the day
 * (StepsChart, animated while [dailyState] holds), the day's distance and calories
 * (StepsStatsSummaryItem), adding steps, the Health Connect banner (closing it shows the sheet of
 * [enabledState]), the goal highlights (StatisticsSummaryRow), the step goal and steps data rows
 * (StatisticsSettingRow) and the fitness tracker banner. It reports the day's chart as viewed.
 * StepsChart keeps a tapped bar to its own tooltip, so nothing here calls [onChartCellClick].
 * Written from its caller and the pieces beside it.
 */
@Composable
internal fun StepsGoalDailyContent(
    state: ChartState.Available,
    dailyState: MutableState<Boolean>,
    scrollState: LazyListState,
    selectedIndexState: MutableIntState,
    enabledState: MutableState<Boolean>,
    contentPadding: PaddingValues,
    onChartCellClick: (Boolean, StepsChartData, Int) -> Unit,
    onAddStepsClick: () -> Unit,
    onOpenHealthConnectSettingsClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val page = selectedIndexState.intValue
    val day = remember(state, page) { state.stepsDataAccessors.dailyStepsData(page) }
    LaunchedEffect(day, page) { state.dailyChartViewed.action(day, page) }
    val sectionModifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
    LazyColumn(state = scrollState, contentPadding = contentPadding) {
        item {
            Box(modifier = Modifier.fillParentMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
                StepsCircle(state, page, state.isLocked, Modifier.size(200.dp))
            }
        }
        item {
            Row(modifier = sectionModifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(state.todaySummaryIconResId), null)
                Text(stringResource(state.todaySummaryMessageResId), modifier = Modifier.padding(start = 8.dp))
            }
        }
        item {
            StepsChart(state, page, day, dailyState.value, ChartType.DAILY, sectionModifier.fillMaxWidth())
        }
        item { StepsStatsSummaryItem(day) }
        item {
            TextButton(onClick = onAddStepsClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.steps_dashboard_add_steps))
            }
        }
        val banner = state.healthConnectBannerProps
        if (banner.isBannerVisible) {
            item {
                HealthConnectBanner(
                    typeOfBanner = banner.healthConnectBannerType,
                    onViewed = { scope.launch { banner.bannerViewed.action() } },
                    onSetupClick = onOpenHealthConnectSettingsClick,
                    onCloseClick = {
                        scope.launch { banner.closeBannerClicked.action() }
                        enabledState.value = true
                    },
                    modifier = sectionModifier,
                )
            }
        }
        item { StatisticsSummaryRow(state.highlights, sectionModifier) }
        item { StatisticsSettingRow(state, scope, sectionModifier) }
        if (state.shouldShowFitnessTrackerBanner) {
            item { StepsDashboardButtonItem(scope, state) }
        }
    }
}
