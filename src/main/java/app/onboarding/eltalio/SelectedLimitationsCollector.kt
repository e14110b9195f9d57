/*
 * Saves the user's limitation picks the same way the next-phase collector does, but goes back
 * instead of forward. It leaves the default parameters untouched.
 */
package app.onboarding.eltalio

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.EltaLioList

class SelectedLimitationsCollector(
    private val state: OnboardingState,
    private val mapper: EltaLioViewStateMapper,
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(selection: Set<Int>) {
        // The cast throws unless the state given at construction is InProgress.
        val state = state as OnboardingState.InProgress
        val currentState = state.container.parameters.filterIsInstance<EltaLioList>()
            .firstOrNull()
        val limitationViewState = mapper.buildViewState(currentState, selection)
        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(limitationViewState))
        // Going back is dispatched only after the new list has been dispatched.
        actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
