/*
 * Saves the chosen target weight and measurement system through the mapper's dispatcher, then
 * dispatches BackClicked. Both updates are dispatched ahead of the back action.
 */
package app.onboarding.targetweight

import app.onboarding.OnboardingAction
import app.userprofile.model.TargetWeight

internal suspend fun TargetWeightViewStateMapper.TargetWeightViewStateAltCoroutine(
    weight: Double,
    enabled: Boolean
) {
    actionDispatcher.dispatch(
        OnboardingAction.OnboardingParameterSelected(
            TargetWeight(
                value = weight
            )
        )
    )
    actionDispatcher.dispatch(
        OnboardingAction.UpdateMeasurementSystem(isImperial = enabled)
    )

    actionDispatcher.dispatch(OnboardingAction.BackClicked)
}
