package app.onboarding.ui

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/**
 * Dispatches the action that marks the BMI phase as started.
 */
class BmiPhaseDispatchLambda(private val mapper: BmiViewStateMapper) {
    /**
     * Suspends until dispatch returns; the phase passed is always Bmi.
     */
    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Bmi))
}
