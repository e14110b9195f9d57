/*
 * Announces that the wellness plan phase has started by dispatching NewPhaseStarted through the
 * shared action dispatcher; it must be invoked from a coroutine.
 */
package app.onboarding.wellnessplan

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

class WellnessPlanNextPhaseDispatch(private val mapper: WellnessPlanMapperDependencies) {
    suspend operator fun invoke() {
        mapper
            .actionDispatcher
            .dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.WellnessPlan))
    }
}
