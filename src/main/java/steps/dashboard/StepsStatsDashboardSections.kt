package steps.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The steps dashboard's top bar (StepsStatsDashboardScreenKt's Scaffold topBar): back, the title
 * and the settings action. Written from its caller alone.
 */
@Composable
internal fun DashboardScaffold(onBackClick: () -> Unit, onSettingsClick: () -> Unit) = TitledTopAppBar(
    title = stringResource(R.string.steps_stats_dashboard_title),
    navAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.a11y_back),
        onClick = onBackClick,
    ),
    action = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_band_settings),
        contentDescription = stringResource(R.string.steps_stats_dashboard_settings_title),
        onClick = onSettingsClick,
    ),
)

/**
 * The settings group's rows (StatisticsSettingRow): the first commit's step goal and steps data
 * rows. Written from its caller alone.
 */
@Composable
internal fun ColumnScope.StepsStatsChartSection(data: ChartState.Available, scaffoldState: CoroutineScope) =
    with(StepsGoalRowContent(data, scaffoldState)) { invoke() }

/**
 * The rationale snackbar in the form the steps dashboard calls it: the built SnackbarEffect, shown
 * again for each new [effectTriggeredAtMillis].
 */
@Composable
internal fun SnackbarEffect(
    popupHostState: PopupHostState,
    title: String,
    icon: Int,
    messageText: String,
    actionText: String,
    onActionClick: () -> Unit,
    effectTriggeredAtMillis: Long,
) = com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect(
    popupHostState = popupHostState,
    title = title,
    iconRes = icon,
    description = messageText,
    action = actionText,
    timeStamp = effectTriggeredAtMillis,
    onActionPerformed = onActionClick,
)

/**
 * A click on the fitness tracker banner (the first commit's StepsDashboardButtonItem): the state's
 * fitnessTrackerBannerClicked, run in [coroutineScope]. Written from its caller alone.
 */
internal fun ChartState.Available.actionShowCustomTrackers(coroutineScope: CoroutineScope) {
    coroutineScope.launch { fitnessTrackerBannerClicked.action() }
}

/** The settings group (StatisticsSettingRow) under the name and parameters StepsSettingsSectionItem calls it by. */
@Composable
internal fun SettingsBar(viewState: ChartState.Available, coroutineScope: CoroutineScope, modifier: Modifier) =
    StatisticsSettingRow(viewState, coroutineScope, modifier)
