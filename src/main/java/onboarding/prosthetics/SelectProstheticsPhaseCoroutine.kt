/*
 * Dispatches a single NewPhaseStarted action for the Prosthetics phase, and it uses only the
 * dispatcher from the shared dependencies.
 */
package onboarding.prosthetics

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class SelectProstheticsPhaseCoroutine(
    private val mapperDependencies: EltaLioProstheticsTypeViewStateMapper
) {

    suspend operator fun invoke() {
        mapperDependencies.actionDispatcher.dispatch(
            OnboardingAction.NewPhaseStarted(OnboardingPhase.Prosthetics)
        )
    }
}
