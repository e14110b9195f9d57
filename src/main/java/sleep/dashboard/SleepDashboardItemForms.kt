package sleep.dashboard

import actions.invoke
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions2.HealthDataDebugScreen
import app.actions2.MockHealthDataViewState
import app.compose.draw.StringResources
import app.data.tracking.HrvPanelEffectCollector
import app.fitness.chart.FitnessTrackerBanner
import app.render.composeBody
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import dashboard.goalchart.ChartColorState
import dashboard.goalchart.MonthlyGoalViewState
import healthconnect.banner.HealthConnectBannerProps
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import redux.UiEffect

/*
 * The calls of the sleep dashboard's list items (GoalHighlightItemContent, ActionButtonItemContent,
 * ActionItemContent, StatefulItemContent), which stand in their compiled form, in that form: each runs the
 * composable it names in the item's composer. The state's members they read under other names are given here.
 */

/** The month's goal highlights that GoalHighlightItemContent reads: the state's highlight state. */
internal val DashboardState.Available.goalHighlightState: SleepGoalState get() = highlightState

/** The Health Connect banner's props that ActionButtonItemContent reads. */
internal val DashboardState.Available.healthConnectStatus: HealthConnectBannerProps get() = healthConnectBannerProps

/** The sleep goal row's description (the goal, as the written rows showed it). */
internal val DashboardState.Available.dailyGoalsTitle: String get() = sleepGoalText

/** Whether the sleep data row shows under the goal row: always, as the built SleepMenuItems' callers pass it. */
internal val DashboardState.Available.dailyGoalsEnabled: Boolean get() = true

/** The goal highlights in their compiled form: [viewState] in [modifier] with [colors]. */
internal fun goalHighlightsScreen(
    viewState: MonthlyGoalViewState,
    modifier: Modifier,
    colors: ChartColorState,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody { dashboard.goalchart.goalHighlightsScreen(viewState, modifier, colors) }

/**
 * The Health Connect banner in its compiled form: shown while [props] say so; its close reports the close and runs
 * [onCloseClick] (which opens the hide sheet).
 */
internal fun HealthConnectBanner(
    props: HealthConnectBannerProps,
    onCloseClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composer.composeBody {
    val scope = rememberCoroutineScope()
    if (props.isBannerVisible) {
        healthconnect.banner.HealthConnectBanner(
            typeOfBanner = props.healthConnectBannerType,
            onViewed = { scope.launch { props.bannerViewed() } },
            onSetupClick = { scope.launch { props.setupClicked() } },
            onCloseClick = {
                scope.launch { props.closeBannerClicked() }
                onCloseClick()
            },
            modifier = modifier,
        )
    }
}

/** The fitness tracker banner in its compiled form. */
internal fun FitnessTrackerBanner(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
    composer.composeBody { FitnessTrackerBanner(modifier = modifier, onClick = onClick) }

/** The sleep goal and sleep data rows in their compiled form (the built SleepMenuItems in a column). */
internal fun DailyGoalHeader(
    onSleepGoalClick: () -> Unit,
    onSleepDataClick: () -> Unit,
    showSleepData: Boolean,
    subtitle: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composer.composeBody {
    Column(modifier = modifier) { SleepMenuItems(subtitle, onSleepGoalClick, showSleepData, onSleepDataClick)() }
}

/** The HRV panel's form in its compiled form: the built HealthDataDebugScreen with the state's actions. */
@Suppress("UNCHECKED_CAST")
internal fun HealthDataDebugScreen(
    clearDataClicked: actions.ActionFlow<suspend () -> Unit>,
    saveClicked: actions.ActionFlow<suspend (java.time.LocalDateTime, Int, com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource) -> Unit>,
    deleteForDayClicked: actions.ActionFlow<suspend (java.time.LocalDate) -> Unit>,
    is24HourFormat: Boolean,
    isSaveButtonEnabled: (Any?) -> Unit,
    modifier: Modifier,
    subtitle: String,
    effect: UiEffect,
    composer: Composer,
    changed: Int,
) = composer.composeBody {
    HealthDataDebugScreen(
        clearDataClicked, saveClicked, deleteForDayClicked, is24HourFormat,
        isSaveButtonEnabled as (Int) -> Boolean, modifier, subtitle, effect,
    )
}

/** The HRV panel state's actions under the names StatefulItemContent reads, in HealthDataDebugScreen's order. */
internal val MockHealthDataViewState.healthData get() = clearDataClicked
internal val MockHealthDataViewState.readPermissions get() = saveClicked
internal val MockHealthDataViewState.writePermissions get() = deleteForDayClicked
internal val MockHealthDataViewState.isProcessing get() = is24HourFormat

/** The text of the string resource [id], read in its compiled form. */
@Suppress("UNUSED_PARAMETER")
internal fun StringResources.getString(id: Int, formatArgs: Array<Any>, composer: Composer): String {
    var text = ""
    composer.composeBody { text = stringResource(id) }
    return text
}

/** The fitness tracker banner's click (ActionItemContent): the state's fitnessTrackerBannerClicked. */
internal class LaunchFitnessTrackerAction(
    private val scope: CoroutineScope,
    private val state: DashboardState.Available,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.fitnessTrackerBannerClicked() }
    }
}

/** The sleep goal row's click (StatefulItemContent): the state's sleepGoalClicked. */
internal class LaunchDailyGoalsAction(
    private val scope: CoroutineScope,
    private val state: DashboardState.Available,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.sleepGoalClicked() }
    }
}

/** The sleep data row's click as ListenerLauncher launches it: the state's sleepDataClicked. */
internal class ListenerLauncherSuspendLambda(
    private val state: DashboardState.Available,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.sleepDataClicked()
    }
}

/** The HRV panel's back as ListenerLauncher launches it: the built HrvPanelEffectCollector. */
internal class HrvPanelEffectLambda(
    private val viewState: MockHealthDataViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HrvPanelEffectCollector(viewState)()
    }
}

/** The night's stages card's info click (SleepStagesItemContent): the state's sleepStagesInfoClicked, for the day. */
internal class LaunchSleepStagesFocusAction(
    private val scope: CoroutineScope,
    private val state: DashboardState.Available,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.sleepStagesInfoClicked(ChartType.DAILY) }
    }
}
