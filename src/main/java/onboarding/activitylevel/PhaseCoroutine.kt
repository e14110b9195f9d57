package onboarding.activitylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class PhaseCoroutine(
    private val mapper: ViewStateMapper,
) {

    /**
     * Each call dispatches NewPhaseStarted again for the ActivityLevel phase, with no guard
     * against repeats.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = OnboardingAction.NewPhaseStarted(OnboardingPhase.ActivityLevel)
        )
    }
}
