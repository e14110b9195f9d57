/*
 * Stores the mapped selection just as the next-phase step does, but then dispatches BackClicked
 * instead of advancing.
 */
package onboarding.prosthetics

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList

class ProstheticsFinishCoroutine(
    private val prostheticsProvider: OnboardingState,
    private val dependencies: EltaLioProstheticsTypeViewStateMapper,
    private val itemsMapper: ItemsAndSelectedToListMapper<EltaLio>
) {

    suspend operator fun invoke(selectedSet: Set<EltaLio>) {
        val dormeVia = (prostheticsProvider as OnboardingState.InProgress)
            .container
            .parameters
            .getParameter<EltaLioList>()
        dependencies.actionDispatcher.dispatch(
            OnboardingAction.OnboardingParameterSelected(
                mappedValue = itemsMapper(dormeVia, selectedSet)
            )
        )
        // This goes out only after the parameter has been dispatched, so the selection is stored
        // before the back navigation.
        dependencies.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
