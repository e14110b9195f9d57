/*
 * Turns the global state into the mock health data view state, acting as a plain function from
 * GlobalState. The state argument is never read, so every call yields the same title and wiring.
 * Back and each mock-data entry dispatch one action through the injected dispatcher, and screen
 * view gets an EmptyAsyncSource.
 */
package debug.healthdata

import app.chat.factory.GlobalState
import analytics.bracelet.PelviVanAction
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import app.redux.ActionDispatcher
import healthmetrics.HealthDataAction
import healthmetrics.HealthDebugAction
import healthmetrics.SleepDashboardAction
import debugpanel.DebugPanelAction as Action
import app.scale.action.OpenScaleMeasurementsDebugScreen
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource

internal class MockHealthDataViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> MockHealthDataViewState {

    /**
     * Each call builds new ActionFlow objects and new capturing lambdas, so two results compare
     * equal only if ActionFlow's equals treats such fresh instances as equal.
     */
    override fun invoke(state: GlobalState): MockHealthDataViewState =
        MockHealthDataViewState(
            title = DebugPanelFeature.MOCK_HEALTH_DATA.title,
            screenViewed = ActionFlow(null, EmptyAsyncSource()),
            backClicked = ActionFlow(null) { actionDispatcher.dispatch(Action.GoBack) },
            openMockStepsData = ActionFlow(null) { actionDispatcher.dispatch(PelviVanAction.OpenSelraTixPanelScreen) },
            openMockHeartRateData = ActionFlow(null) { actionDispatcher.dispatch(HealthDataAction.OpenMockDebugPanelScreen) },
            openMockHrvData = ActionFlow(null) { actionDispatcher.dispatch(HealthDebugAction.OpenMockDebugPanelScreen) },
            openMockSleepData = ActionFlow(null) { actionDispatcher.dispatch(SleepDashboardAction.OpenMockDebugPanelScreen) },
            openMockWeightData = ActionFlow(null) { actionDispatcher.dispatch(OpenScaleMeasurementsDebugScreen) },
        )
}
