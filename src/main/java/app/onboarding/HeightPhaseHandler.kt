/*
 * Reacts to NewPhaseStarted by initialising the measurement system, but only when the started
 * phase is OnboardingPhase.Height.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class HeightPhaseHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.NewPhaseStarted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.NewPhaseStarted, state: GlobalState) {
        // Any other phase passes with no effect; PhaseSelectHandler handles the same action type
        // separately.
        if (action.phase == OnboardingPhase.Height) {
            service.onboardingMiddleware.initMeasurementSystem()
        }
    }
}
