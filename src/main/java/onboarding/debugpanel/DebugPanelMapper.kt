package onboarding.debugpanel

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import onboarding.OnboardingDefaultParameters
import app.redux.ActionDispatcher
import app.onboarding.OnboardingParametersSelected
import app.onboarding.OnboardingState
import viewaction.ViewAction

// Main mapper for onboarding debug panel state
internal class DebugPanelMapper(
    val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> OnboardingDebugPanelViewState {
    /**
     * Acts only while onboarding is InProgress with an empty parameter map; any other state, or
     * existing parameters, dispatches nothing.
     */
    suspend fun dispatchMetricSettings(state: OnboardingState) {
        if (state is OnboardingState.InProgress && state.container.parameters.isEmpty()) {
            // Takes the first default set; first() throws NoSuchElementException if defaults is
            // empty.
            val defaultParams = OnboardingDefaultParameters.defaults.first()
            actionDispatcher.dispatch(
                OnboardingParametersSelected(
                    measurementSystem = MeasurementSystem.METRIC,
                    parameters = defaultParams.parameters
                )
            )
        }
    }

    /**
     * Builds a fresh view state and new handler objects for every GlobalState it receives.
     */
    override operator fun invoke(globalState: GlobalState): OnboardingDebugPanelViewState {
        return OnboardingDebugPanelViewState(
            onboardingState = globalState.onboardingState,
            defaultsList = OnboardingDefaultParameters.defaults,
            destinationsList = DebugPanelLazyValues.lazyDestinations.value,
            presetsList = DebugPanelLazyValues.lazyPresets.value,
            onPrimaryAction = ViewAction(null, PrimaryActionHandler(this)),
            onSecondaryAction = ViewAction(null, SecondaryActionHandler(this)),
            onNavigate = ViewAction(null, NavigateActionHandler(this)),
            onAdditionalAction = ViewAction(null, AdditionalActionHandler(this)),
            onDestinationSelected = ViewAction(null, PhaseStateCollector(this, globalState)),
            onPresetSelected = ViewAction(globalState.onboardingState, PresetStateCollector(this, globalState)),
            title = DebugPanelFeature.ONBOARDING.title,
        )
    }
}
