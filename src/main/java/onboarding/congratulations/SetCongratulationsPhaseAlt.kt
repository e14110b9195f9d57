/*
 * Suspend action that dispatches MoveToNextPhase for the Congratulations phase through the
 * mapper's dispatcher, sending one action per invoke.
 */
package onboarding.congratulations

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

internal class SetCongratulationsPhaseAlt(
    private val mapper: CongratulationsViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Congratulations))
    }
}
