/*
 * Requests moving past the wellness plan phase by dispatching MoveToNextPhase through the shared
 * action dispatcher; it must be invoked from a coroutine.
 */
package app.onboarding.wellnessplan

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

class WellnessPlanPhaseDispatch(private val mapper: WellnessPlanMapperDependencies) {
    suspend operator fun invoke() {
        mapper
            .actionDispatcher
            .dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.WellnessPlan))
    }
}
