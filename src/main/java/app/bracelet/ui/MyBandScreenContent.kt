@file:JvmName("MyBandScreenContentKt")

package app.bracelet.ui

import analytics.bracelet.BraceletsScreenAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.bracelets.viewstate.MyBandViewModel
import app.gardelia.GardeLiaCardState
import band.settings.localizedNumber
import bracelet.bandStatusCard
import bracelet.clickableRow
import bracelet.insightsSection
import bracelet.progressBar
import bracelet.recentProgressSection
import bracelet.settingsTopBar
import bracelet.titledSection
import com.jalvivo.obvibex.bracelets.screen.myBand.AllStatisticsClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.BackClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.ErrorSnackBarShownAction
import com.jalvivo.obvibex.bracelets.screen.myBand.FeedbackClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.NotificationClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.PelviVanClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.SuccessSnackBarShownAction
import com.jalvivo.obvibex.bracelets.screen.myBand.UpdateClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.WelbeLioClickedAction
import com.jalvivo.workoutme.R
import insights.InsightType

/**
 * The My band screen for MyBandFragment, drawn with the first commit's band screen parts
 * (`bracelet/MyBandScreens.kt`): the settings top bar (back, band settings), the band's status
 * card, the insights (a tap opens the metric's dashboard, the link all statistics), the recent
 * progress card while a recap is due, and the screen's actions (update, band notifications,
 * WelbeLio, help and feedback) as clickable rows, each sent by the first commit's click action of
 * the same name; the two snack bars of `MyBandInfoState` (success while it could be shown, error
 * when working with the band failed), each reported shown once shown. Written from its caller
 * (the fragment's content) and the state and click actions beside it.
 */
@Composable
fun BraceletScreenContent(viewModel: MyBandViewModel) {
    val state by viewModel.state.collectAsState()
    val bandState by viewModel.bandState.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val successText = stringResource(R.string.my_band_success_snackbar)
    val errorText = stringResource(R.string.my_band_error_snackbar)
    LaunchedEffect(state.successSnackBarShowOption) {
        if (state.successSnackBarShowOption == SnackBarShowOption.CouldBeShown) {
            snackbarHostState.showSnackbar(successText)
            SuccessSnackBarShownAction(viewModel)()
        }
    }
    LaunchedEffect(state.currentWorkWithStepsOption) {
        if (state.currentWorkWithStepsOption == StepsState.WorkWithStepsFailed) {
            snackbarHostState.showSnackbar(errorText)
            ErrorSnackBarShownAction(viewModel)()
        }
    }
    val openInsight: (InsightType) -> Unit = { type ->
        when (type) {
            InsightType.STEPS -> viewModel.dispatchAction(BraceletsScreenAction.OpenStepsStatsDashboard)
            InsightType.STRESS -> viewModel.dispatchAction(BraceletsScreenAction.OpenStressStatistics)
            InsightType.HEART_RATE -> viewModel.dispatchAction(BraceletsScreenAction.OpenHeartRateStatsDashboard)
            InsightType.SLEEP -> viewModel.dispatchAction(BraceletsScreenAction.OpenSleepStatsDashboard)
            InsightType.LEARN_MORE -> AllStatisticsClickedAction(viewModel)()
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            settingsTopBar(
                listState = listState,
                onBack = BackClickedAction(viewModel),
                onSettings = PelviVanClickedAction(viewModel),
                settingsEnabled = true,
            )
            LazyColumn(state = listState) {
                item { bandStatusCard(bandState, viewModel.actionDispatcher) }
                item {
                    insightsSection(
                        isBandConnected = bandState is BandState.Connected,
                        recentSteps = bandState.stepCount,
                        stepsScreenTitle = localizedNumber(bandState.stepCount),
                        stepsValue = bandState.stepGoal,
                        recentHeartRate = bandState.lastBpm,
                        hrRange = bandState.bpmRange,
                        recentStressLevel = bandState.lastStressLevel,
                        recentStressRange = bandState.stressLevelRange,
                        lastNightSleep = bandState.sleepInfo,
                        todayStepsDistance = bandState.distanceData,
                        showWarning = false,
                        isStressTrackingAvailable = bandState.isStressLevelEnabled,
                        onItemClick = openInsight,
                        stressLearnMoreLink = stringResource(R.string.bracelets_my_band_your_insights_see_all_statistics_button),
                    )
                }
                (bandState.recapCardState as? GardeLiaCardState.Available)?.let { recap ->
                    item {
                        Spacer(Modifier.height(24.dp))
                        recentProgressSection(recap)
                    }
                }
                item {
                    titledSection(
                        title = stringResource(R.string.bracelets_my_band_title),
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                    ) {
                        clickableRow(title = stringResource(R.string.my_band_update_button), onClick = UpdateClickedAction(viewModel))
                        progressBar()
                        clickableRow(title = stringResource(R.string.bracelets_my_band_band_notifications), onClick = NotificationClickedAction(viewModel))
                        progressBar()
                        clickableRow(title = stringResource(R.string.my_band_welbe_lio), onClick = WelbeLioClickedAction(viewModel))
                        progressBar()
                        clickableRow(title = stringResource(R.string.bracelets_my_band_help_and_feedback), onClick = FeedbackClickedAction(viewModel))
                    }
                }
            }
        }
    }
}
