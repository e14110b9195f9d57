/*
 * Moves onboarding to the DiabetesHealthData phase through the mapper's dispatcher.
 */
package onboarding.diabetes

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

class SetHealthDataPhase(
    private val mapper: DiabetesConsentsViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The phase is fixed, so callers cannot pick another phase through this action.
        mapper.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.DiabetesHealthData))
    }
}
