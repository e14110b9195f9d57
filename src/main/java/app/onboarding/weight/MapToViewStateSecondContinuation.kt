/*
 * The back-button callback stores the entered weight and unit system and then dispatches
 * BackClicked, so the input is kept when the user goes back.
 */
package app.onboarding.weight

import app.userprofile.model.InitialWeight
import app.onboarding.OnboardingAction

internal class MapToViewStateSecondContinuation(
        val mapper: CurrentWeightViewStateMapper,
) : suspend (Double, Boolean) -> Unit {

    override suspend fun invoke(initialWeight: Double, isImperial: Boolean) {
        mapper.actionDispatcher.dispatch(
                OnboardingAction.OnboardingParameterSelected(InitialWeight(initialWeight))
        )
        mapper.actionDispatcher.dispatch(
                OnboardingAction.UpdateMeasurementSystem(isImperial = isImperial)
        )
        // Dispatched last, after both parameter actions.
        mapper.actionDispatcher.dispatch(
                OnboardingAction.BackClicked
        )
    }
}
