package app.onboarding.ui

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * Dispatches the action that moves on from the BMI phase.
 */
class BmiPhaseDispatchLambda2(private val mapper: BmiViewStateMapper) {
    /**
     * Uses the same dispatcher as the start action; MoveToNextPhase is always tagged with Bmi.
     */
    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Bmi))
}
