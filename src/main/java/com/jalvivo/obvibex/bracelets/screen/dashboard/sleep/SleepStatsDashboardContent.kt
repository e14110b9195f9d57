package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.sleep.ui.SleepStagesRowContent
import app.sleep.ui.SleepStagesSummaryBox
import app.fitness.chart.FitnessTrackerBanner
import app.healthconnect.HealthConnectHandleBottomSheet
import app.theme.colorsLocal
import dashboard.goalchart.ChartColorState
import dashboard.goalchart.MonthlyGoalViewState
import dashboard.goalchart.goalHighlightsScreen
import healthconnect.banner.HealthConnectBanner
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepMenuItems
import toolbar.ToolbarItem
import topbar.AppTopBar

/**
 * The sleep dashboard screen drawn from its store: the top bar (back, and add when manual data is
 * available), today's summary against the sleep goal, last night's time asleep, sleep score (its info
 * icon opens the score's explanation) and insight (a tap reports it) with its
 * duration/consistency/efficiency rows, last night's stages card ([SleepStagesRowContent]: its info
 * icon opens the stages' explanation), this week's average sleep, score, stage shares ([SleepStagesSummaryBox]) and
 * rows, the
 * monthly goal highlight, the sleep goal and sleep data rows ([SleepMenuItems]) and the fitness
 * tracker banner's action. The screen-viewed callback and today's daily chart view run once the data
 * is available; nothing is drawn below the bar while the state is Initial. [callSource] is already
 * bound into the store's mapper. Written from its callers alone (the fragment's content); the first
 * commit's chart and highlight items (SleepScoreDashboardContent and the item contents beside it) are
 * another version of the state and stay out.
 */
@Composable
internal fun SleepStatsDashboardContent(
    store: SleepStatsDashboardStore,
    @Suppress("UNUSED_PARAMETER") callSource: SleepDashboardCallSource,
) {
    val state by store.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val hideSheetShown = remember { mutableStateOf(false) }
    val available = state as? DashboardState.Available
    val lastNight = available?.let { remember(it) { it.sleepDataAccessors.dailySleepData(0) } }
    if (available != null) {
        LaunchedEffect(Unit) {
            available.screenViewed()
            lastNight?.let { available.dailyChartViewed.action(it, available.sleepDataAccessors.dailySleepStagesData(0), 0) }
        }
        BackHandler { scope.launch { available.backClicked() } }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AppTopBar(
            title = stringResource(R.string.sleep_stats_dashboard_title),
            navigationIcon = ToolbarItem.Icon(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                { available?.let { scope.launch { it.backClicked() } } },
            ),
            actionIcon = available?.takeIf { it.isAddManualDataVisible }?.let {
                ToolbarItem.Icon(
                    painterResource(R.drawable.ic_plus),
                    stringResource(R.string.steps_data_add_data_manually_content_description),
                    { scope.launch { it.addSleepDataClicked() } },
                )
            },
        )
        if (available != null) {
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
            if (lastNight != null) {
                Text(
                    text = "${lastNight.timeAsleepFormatted} / ${lastNight.sleepGoalFormatted}",
                    modifier = Modifier.padding(horizontal = 20.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "${stringResource(R.string.sleep_score_title)}: ${lastNight.sleepScoreTitle}",
                        modifier = Modifier.padding(start = 20.dp, top = 8.dp, bottom = 8.dp),
                    )
                    InfoButton(stringResource(R.string.sleep_score_title)) {
                        scope.launch { available.sleepScoreInfoClicked.action(ChartType.DAILY) }
                    }
                }
                Text(text = lastNight.sleepScoreDescription, modifier = Modifier.padding(horizontal = 20.dp))
                TextButton(onClick = { scope.launch { lastNight.insightClick.action(false) } }) {
                    Text(stringResource(lastNight.insightTextResId))
                }
                available.sleepDataAccessors.sleepComponentsSummaryItems(0).forEach { item ->
                    Text(
                        text = "${stringResource(item.titleResId)}: ${item.valueText} (${item.statusText}) ${item.diffText}",
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                    )
                }
            }
            SleepStagesRowContent(
                data = remember(available) { available.sleepDataAccessors.dailySleepStagesData(0) },
                onInfoClick = { scope.launch { available.sleepStagesInfoClicked.action(ChartType.DAILY) } },
            )
            val thisWeek = remember(available) { available.sleepDataAccessors.weeklySleepData(0) }
            val weekScore = remember(available) { available.sleepDataAccessors.weeklySleepScoreData(0) }
            Text(
                text = "${weekScore.weekDatesFormatted}: ${thisWeek.averageSleepFormatted}",
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp),
            )
            Text(
                text = "${stringResource(R.string.sleep_score_title)}: ${weekScore.averageSleepScoreTitle}",
                modifier = Modifier.padding(horizontal = 20.dp),
            )
            val weekStages = remember(available) { available.sleepDataAccessors.weeklySleepStagesData(0) }
            Box(modifier = Modifier.padding(horizontal = 20.dp)) { SleepStagesSummaryBox(weekStages) }
            available.sleepDataAccessors.weeklySleepComponentsSummaryItems(0).forEach { item ->
                Text(
                    text = "${stringResource(item.titleResId)}: ${item.valueText} (${item.statusText}) ${item.diffText}",
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                )
            }
            // The rest in the compiled SleepScoreDashboardContent's order: the first commit's goal
            // highlights (GoalHighlightItemContent), the Health Connect banner (ActionButtonItemContent: its
            // close opens the hide sheet), the fitness tracker banner (ActionItemContent), the sleep goal and
            // data rows, and the navigation bar's inset (SleepItemComposables).
            (available.highlightState as? MonthlyGoalViewState)?.let { highlights ->
                val colors = colorsLocal.current
                goalHighlightsScreen(
                    highlights,
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
                    ChartColorState(colors.highlightPrimary, colors.highlightSecondary, colors.highlightWarning),
                )
            }
            val banner = available.healthConnectBannerProps
            if (banner.isBannerVisible) {
                HealthConnectBanner(
                    typeOfBanner = banner.healthConnectBannerType,
                    onViewed = { scope.launch { banner.bannerViewed.action() } },
                    onSetupClick = { scope.launch { banner.setupClicked.action() } },
                    onCloseClick = {
                        scope.launch { banner.closeBannerClicked.action() }
                        hideSheetShown.value = true
                    },
                    modifier = Modifier.padding(horizontal = 20.dp).padding(top = 32.dp).fillMaxWidth(),
                )
            }
            if (available.shouldShowFitnessTrackerBanner) {
                FitnessTrackerBanner(
                    modifier = Modifier.padding(horizontal = 20.dp).padding(top = 32.dp),
                    onClick = { scope.launch { available.fitnessTrackerBannerClicked() } },
                )
            }
            SleepMenuItems(
                available.sleepGoalText,
                { scope.launch { available.sleepGoalClicked() } },
                true,
                { scope.launch { available.sleepDataClicked() } },
            )()
            Spacer(Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
            HealthConnectHandleBottomSheet(
                state = hideSheetShown.value,
                onDismissState = { hideSheetShown.value = false },
                healthConnectBannerProps = banner,
            )
        }
    }
}

/** An info icon that opens the explanation of the section it follows ([description] names it). */
@Composable
private fun InfoButton(description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_info), description, modifier = Modifier.size(20.dp))
    }
}
