/*
 * Reduce handler for StartSignUpFlow that calls checkEmailOptIn with true each time, independent
 * of the action and the global state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StartHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.StartSignUpFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.StartSignUpFlow, state: GlobalState) {
        service.onboardingMiddleware.checkEmailOptIn(true)
    }
}
