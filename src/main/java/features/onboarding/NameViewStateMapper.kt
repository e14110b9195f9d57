/*
 * Builds the name screen's view state from the global state and wires its buttons to onboarding
 * actions. mapToViewState returns a loaded state only while onboarding is in progress, filling in
 * the first Name parameter already entered. Each callback dispatches actions through the action
 * dispatcher, with the typed text wrapped in a Name parameter.
 */
package features.onboarding

import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.Name
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R
import nameScreen.NameViewState
import app.redux.ActionDispatcher
import actions.ActionFlow

class NameViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * Any onboarding state other than InProgress gives the loading state. The name comes from the
     * first Name in the container's parameters, or is empty text when there is none.
     */
    fun mapToViewState(state: GlobalState): NameViewState {
        return when (val onboardingState = state.onboardingState) {
            is OnboardingState.InProgress -> NameViewState.Loaded(
                name = onboardingState.container.parameters
                    .filterIsInstance<Name>()
                    .firstOrNull()
                    ?.value
                    .orEmpty(),
                nextButtonText = localizationProvider.getString(R.string.feature_onboarding_next),
                backButtonClicked = ActionFlow(null) {
                    // Back is dispatched before the typed name is stored, so the name entered on
                    // the way back is still kept as a parameter.
                    actionDispatcher.dispatch(OnboardingAction.BackClicked)
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(parameter = Name(value = it)))
                },
                nextButtonClicked = ActionFlow(null) {
                    // The name is dispatched before MoveToNextPhase, so the parameter action
                    // always comes first in the dispatch order.
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(parameter = Name(value = it)))
                    // Passes OnboardingPhase.Name, the phase this screen belongs to, as the phase
                    // being left.
                    actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Name))
                },
                viewed = ActionFlow(null) { actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Name)) }
            )
            else -> NameViewState.NameViewStateLoading
        }
    }
}
