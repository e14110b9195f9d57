/*
 * Reduce handler that, after ConsentRevokeSuccess, asks the onboarding middleware to load data for
 * the current onboarding phase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

class ConsentTypeHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<ConsentsAction.ConsentRevokeSuccess, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ConsentsAction.ConsentRevokeSuccess, state: GlobalState) {
        // If onboarding is not InProgress, a default InProgress supplies the phase, so data for
        // that default phase is loaded instead of the call failing.
        val onboardingState = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        store.onboardingMiddleware.loadPhaseData(onboardingState.phase)
    }
}
