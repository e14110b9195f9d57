/*
 * Records the user's selection as an onboarding parameter and then moves on from the Prosthetics
 * phase. It reads the stored EltaLioList from the in-progress state, maps it together with the
 * selected set, and dispatches the result before dispatching MoveToNextPhase.
 */
package onboarding.prosthetics

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class MapSelectedProstheticsCoroutine(
    private val prostheticsProvider: OnboardingState,
    private val dependencies: EltaLioProstheticsTypeViewStateMapper,
    private val itemsMapper: ItemsAndSelectedToListMapper<EltaLio>
) {

    suspend operator fun invoke(selectedSet: Set<EltaLio>) {
        // The state must be InProgress, because any other state makes this cast throw before
        // anything is dispatched.
        val dormeVia = (prostheticsProvider as OnboardingState.InProgress)
            .container
            .parameters
            .getParameter<EltaLioList>()
        dependencies.actionDispatcher.dispatch(
            OnboardingAction.OnboardingParameterSelected(
                mappedValue = itemsMapper(dormeVia, selectedSet)
            )
        )
        dependencies.actionDispatcher.dispatch(
            OnboardingAction.MoveToNextPhase(OnboardingPhase.Prosthetics)
        )
    }
}
