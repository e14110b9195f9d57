/*
 * Announces that the DailyWater onboarding phase has started by dispatching a single
 * NewPhaseStarted action, without reading any parameters.
 */
package app.dailywater

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class OnboardingPhaseSuspendFunction(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.DailyWater))
    }
}
