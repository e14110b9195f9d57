/*
 * Applies the chosen default onboarding parameters by dispatching actions through the mapper's
 * action dispatcher.
 */
package onboarding.debugpanel

import app.onboarding.AcceptLimitationsConsents
import onboarding.OnboardingDefaultParameters
import app.onboarding.OnboardingParametersSelected

class DebugPanelEventCoroutine(private val mapper: OnboardingDebugPanelViewStateMapper) {
    suspend operator fun invoke(state: OnboardingDefaultParameters) {
        mapper.actionDispatcher.dispatch(
            OnboardingParametersSelected(
                measurementSystem = state.measurementSystem,
                parameters = state.container
            )
        )
        // The consents action is sent after the parameters action, and only when the flag is set,
        // with the same container.
        if (state.acceptLimitationsConsents) {
            mapper.actionDispatcher.dispatch(
                AcceptLimitationsConsents(state.container)
            )
        }
    }
}
