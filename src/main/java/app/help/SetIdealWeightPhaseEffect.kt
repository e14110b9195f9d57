/*
 * Suspend callback, used here as the screen's viewed action, that dispatches a notice that the
 * IdealWeight onboarding phase has started.
 */
package app.help

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class SetIdealWeightPhaseEffect(
    private val mapper: IdealWeightMapperParams,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.IdealWeight))
    }
}
