/*
 * Reduce handler that reacts to ConsentAcceptSuccess by handing the onboarding progress state and
 * the consents state to the onboarding middleware's handleLoadedConsents.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

class ConsentEmailHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<ConsentsAction.ConsentAcceptSuccess, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ConsentsAction.ConsentAcceptSuccess, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress ?: OnboardingState.InProgress()).let {
            // If onboarding is not InProgress, a freshly built default InProgress is passed
            // instead, so the middleware always gets a non-null progress state.
            store.onboardingMiddleware.handleLoadedConsents(it, state.consentsState)
        }
    }
}
