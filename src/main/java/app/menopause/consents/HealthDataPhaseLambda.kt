/*
 * Starts the menopause health data onboarding phase by dispatching a NewPhaseStarted action each
 * time it is invoked.
 */
package app.menopause.consents

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class HealthDataPhaseLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            OnboardingAction.NewPhaseStarted(phase = OnboardingPhase.MenopauseHealthData)
        )
    }
}
