package solredex.mapper

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

class JalviVelPhaseCoroutine (
    private val mapper: SolreDexViewStateMapper
) {
    /**
     * Only reports that the JalviVel phase started; nothing is mapped or saved.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.JalviVel))
    }
}
