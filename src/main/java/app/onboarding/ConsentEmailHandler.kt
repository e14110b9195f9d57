package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

class ConsentEmailHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<ConsentsAction.ConsentAcceptSuccess, GlobalState> {

    override suspend fun reduce(action: ConsentsAction.ConsentAcceptSuccess, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress ?: OnboardingState.InProgress()).let {
            store.onboardingMiddleware.handleLoadedConsents(it, state.consentsState)
        }
    }
}
