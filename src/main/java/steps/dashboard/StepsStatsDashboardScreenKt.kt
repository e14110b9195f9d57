/*
 * Renders the steps statistics dashboard in Compose, and only when the chart state is Available.
 * Content keeps local UI state: the selected chart index, a saveable Boolean passed on as
 * dailyState, the list scroll position, a permission-request flag and the Health Connect sheet's
 * visibility. It sends a screen-view event once and shows an activity-recognition rationale
 * snackbar when the current effect asks for one. User events go to ChartState callbacks, each
 * launched in one composition-scoped coroutine scope. The remaining composables lay out the
 * settings and summary groups and a pair of equal-width distance and calories blocks.
 */
package steps.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import actions.invoke
import events.AiSummaryEventSender
import app.chat.state2.StepTrackerAction
import app.effect.ScreenEffect
import app.healthconnect.HealthConnectHandleBottomSheet
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components2.RowGroup
import app.ui.text.AutoSizeStringText
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import dashboard.goalchart.MonthlyGoalViewState
import dashboard.goalchart.goalHighlightsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun Screen(viewState: ChartState, effect: State<ScreenEffect>) {
    // Any other ChartState variant draws nothing at all, not even the scaffold.
    if (viewState is ChartState.Available) {
        Content(state = viewState, effect = effect)
    }
}

@Composable
private fun Content(state: ChartState.Available, effect: State<ScreenEffect>) {
    // Every click handler below launches its state callback in this scope, so work still running
    // is cancelled when Content leaves composition.
    val scaffoldState = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // Starts at the first chart cell; plain remember means it resets to 0 when the activity is
    // recreated, unlike the saveable flag on the next line.
    val selectedIndexState = remember { mutableIntStateOf(0) }
    val chartState = rememberSaveable { mutableStateOf(true) }
    val scrollState = rememberLazyListState()

    // Set only from the snackbar's action, just before the permission request starts; the unlock
    // effect reads it later to decide whether to report the outcome.
    val permissionRequested = remember { mutableStateOf(false) }
    // Visibility of the Health Connect bottom sheet: StepsGoalDailyContent receives it, and the
    // sheet's dismiss callback sets it back to false.
    val enabledState = remember { mutableStateOf(false) }
    // The Unit key makes this run once each time Content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AiSummaryEventSender.send(state.screenViewed)
    }
    if (!state.isLocked) {
        // Once the tracker is unlocked, report the result of a permission request started from the popup.
        LaunchedEffect("StepTrackerUnlocked") {
            // The constant key runs this once per entry of the unlocked branch; with no request
            // from the popup, nothing is reported.
            if (permissionRequested.value) {
                state.onPermissionRationaleClicked(true)
            }
        }
    }
    // Consumes the system back press and sends the navigation event through AiSummaryEventSender,
    // while the toolbar back button calls the state callback directly.
    BackHandler {
        scaffoldState.launch {
            AiSummaryEventSender.send(state.onNavigateBackButtonClicked)
        }
    }

    (effect.value as? StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale)?.let {
        // Runs only while the current effect is the rationale action; firedAtMillis gives each
        // firing its own timestamp for SnackbarEffect.
        SnackbarEffect(
            popupHostState = popupHostState,
            title = stringResource(R.string.google_fit_statistics_health_data_title),
            icon = R.drawable.ic_checkbox_fill,
            messageText = stringResource(R.string.fitness_statistics_rationale_allow_to_track_physical_activity),
            actionText = stringResource(R.string.fitness_statistics_physical_activity_permission_allow),
            onActionClick = {
                scaffoldState.launch {
                    // Set before the callback so that, once the tracker unlocks, the effect above
                    // sees a pending request and reports true.
                    permissionRequested.value = true
                    state.onAllowPhysicalActivityClicked()
                }
            },
            effectTriggeredAtMillis = it.firedAtMillis,
        )
    }
    // Draws whatever the snackbar effect has posted to popupHostState; without it the rationale
    // would not appear.
    PopupHost(hostState = popupHostState)

    Scaffold(
        modifier = Modifier.pointerInput(state) {
            // Keyed on state, so the tap detector restarts with the new callbacks whenever the
            // state object changes; a tap anywhere on the scaffold counts as an interaction.
            detectTapGestures(onTap = { state.onInteractionDetected() })
        },
        containerColor = colorsLocal.current.screenBackground,
        contentWindowInsets = WindowInsets(0),
        topBar = {
            DashboardScaffold(
                onBackClick = {
                    scaffoldState.launch { state.onNavigateBackButtonClicked() }
                },
                onSettingsClick = {
                    scaffoldState.launch { state.onSettingsClicked() }
                },
            )
        },
        content = { contentPadding ->
            StepsGoalDailyContent(
                state = state,
                dailyState = chartState,
                scrollState = scrollState,
                selectedIndexState = selectedIndexState,
                enabledState = enabledState,
                contentPadding = contentPadding,
                onChartCellClick = { actionsEnabled, data, clickedIndex ->
                    scaffoldState.launch {
                        // Clicks are dropped while actions are disabled; otherwise the data's
                        // subtype picks the daily or weekly handler and passes the tapped index
                        // on.
                        if (actionsEnabled) {
                            when (data) {
                                is StepsChartData.DailyStepsData -> state.onDailyChartCellClicked(
                                    data, clickedIndex
                                )

                                is StepsChartData.WeeklyStepsData -> state.onWeeklyChartCellClicked(
                                    data, clickedIndex
                                )
                            }
                        }
                    }
                },
                onAddStepsClick = {
                    scaffoldState.launch { state.onAddStepsClicked() }
                },
                onOpenHealthConnectSettingsClick = {
                    scaffoldState.launch { state.onOpenHealthConnectSettingsClicked() }
                },
            )
        },
    )

    // Placed after the Scaffold so the sheet is drawn over the dashboard content.
    HealthConnectHandleBottomSheet(
        state = enabledState.value,
        onDismissState = { enabledState.value = false },
        healthConnectBannerProps = state.healthConnectBannerProps)
}


@Composable
fun StatisticsSettingRow(state: ChartState.Available, scaffoldState: CoroutineScope, modifier: Modifier) {
    // Wraps the chart section in a titled group and hands it the caller's coroutine scope for its
    // click handlers.
    RowGroup(modifier = modifier,
        title = stringResource(id = R.string.steps_stats_dashboard_settings_title),
    ) {
        StepsStatsChartSection(
            data = state,
            scaffoldState = scaffoldState
        )
    }
}

@Composable
fun StatisticsSummaryRow(data: StepsStatsState, modifier: Modifier) {
    RowGroup(
        modifier = modifier,
        title = stringResource(R.string.steps_stats_dashboard_section_summary_title)
    ) {
        // Precondition: data must be a MonthlyGoalViewState, otherwise this cast throws
        // ClassCastException.
        goalHighlightsScreen(viewState = data as MonthlyGoalViewState, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun StepsStatsSummaryItem(data: StepsChartData.DailyStepsData) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp),
    horizontalArrangement = Arrangement.spacedBy(9.dp)) {
    // Both blocks take weight 1f, so they split the row evenly after the 20dp padding and 9dp gap;
    // the test tags let UI tests find each block.
    StepsDistanceAndCalories(stringResource(R.string.distance_workout_stats_distance), data.distanceValue, data.distanceUnit, Modifier
        .weight(1f)
        .testTag("stepsDistanceBlock"))
    StepsDistanceAndCalories(stringResource(R.string.today_calories), data.caloriesValue, data.caloriesUnit, Modifier
        .weight(1f)
        .testTag("stepsCaloriesBlock"))
}

@Composable
private fun StepsDistanceAndCalories(title: String, value: String, unit: String, modifier: Modifier) {
    Column(modifier = modifier
        .clip(RoundedCornerShape(12.dp))
        .background(colorsLocal.current.blockBackground, RectangleShape)
        .padding(16.dp),
        horizontalAlignment = Alignment.Start) {
        Text(
            text = title.uppercase(Locale.ROOT),
            color = colorsLocal.current.captionText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typographyLocal.current.headlineSmall,
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The value and unit both use alignByBaseline, so they share a text baseline even when
        // AutoSizeStringText shrinks the value below 18sp to fit one line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AutoSizeStringText(
                text = value,
                style = typographyLocal.current.monoSmall,
                modifier = Modifier.alignByBaseline(),
                color = colorsLocal.current.valueText,
                maxTextSizeSp = 18.sp,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = unit,
                modifier = Modifier.alignByBaseline(),
                color = colorsLocal.current.valueText,
                style = typographyLocal.current.monoXSmall,
            )
        }
    }
}
