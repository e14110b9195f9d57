/*
 * Turns the global state into the debug panel's view state and dispatches actions when a phase or
 * skip flow is picked. invoke builds a new view state on every call. The phase and flow callbacks
 * hold this mapper and the global state seen at that moment. Before their action is dispatched,
 * dispatchMetricSettings seeds default parameters with the metric system when an in-progress
 * onboarding has none.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import onboarding.OnboardingDefaultParameters
import app.redux.ActionDispatcher
import app.onboarding.OnboardingParametersSelected
import app.onboarding.OnboardingState
import actions.ActionFlow as ViewAction

// Main mapper for onboarding debug panel state
class DebugPanelMapper(
    val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> OnboardingDebugPanelViewState {
    /**
     * Acts only when onboarding is InProgress and its parameter container is empty. In any other
     * state it returns without dispatching.
     */
    suspend fun dispatchMetricSettings(state: OnboardingState) {
        if (state is OnboardingState.InProgress && state.container.parameters.isEmpty()) {
            val defaultParams = OnboardingDefaultParameters.source().first()
            actionDispatcher.dispatch(
                OnboardingParametersSelected(
                    measurementSystem = MeasurementSystem.METRIC,
                    parameters = defaultParams.container
                )
            )
        }
    }

    /**
     * Destinations and skip flows come from the shared lazy holders, so they are built once. The
     * callback helper objects are constructed again on each call.
     */
    override operator fun invoke(globalState: GlobalState): OnboardingDebugPanelViewState {
        return OnboardingDebugPanelViewState(
            state = globalState.onboardingState,
            parameters = OnboardingDefaultParameters.source(),
            destinations = DebugPanelLazyValues.lazyDestinations.value,
            skipFlows = DebugPanelLazyValues.lazyPresets.value,
            screenViewed = ViewAction(null, DebugPanelSkipScenarioCoroutine(this)::invoke),
            backClicked = ViewAction(null, DebugPanelResetOnboardingCoroutine(this)::invoke),
            openClicked = ViewAction(null, DebugPanelShowDialogCoroutine(this)::invoke),
            parametersSelected = ViewAction(null, DebugPanelEventCoroutine(this)::invoke),
            phaseSelected = ViewAction(null, PhaseStateCollector(this, globalState)),
            flowSelected = ViewAction(globalState.onboardingState, PresetStateCollector(this, globalState)),
            title = DebugPanelFeature.ONBOARDING.title,
        )
    }
}
