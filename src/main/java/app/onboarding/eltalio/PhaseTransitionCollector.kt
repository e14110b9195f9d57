/*
 * Saves the user's limitation picks and moves onboarding past the EltaLio phase. The order is:
 * dispatch the rebuilt EltaLioList, then adjust the default parameters, then advance the phase.
 */
package app.onboarding.eltalio

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class PhaseTransitionCollector(
    private val state: OnboardingState,
    private val mapper: EltaLioViewStateMapper,
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(selection: Set<Int>) {
        // The cast throws if onboarding is not InProgress.
        val state = state as OnboardingState.InProgress
        val currentState = state.container.parameters.filterIsInstance<EltaLioList>()
            .firstOrNull()
        val limitationViewState = mapper.buildViewState(currentState, selection)
        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(limitationViewState))

        // The earlier list and the state passed here are both read from the state given at
        // construction, not from anything the dispatch above produced.
        mapper.resolveDefaultParams(
            actionDispatcher,
            limitationViewState,
            currentState,
            state
        )

        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.EltaLio))
    }
}
