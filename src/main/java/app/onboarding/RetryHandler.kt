/*
 * Reduce handler for StartSignInWelcomeFlow that passes the whole user state from the global state
 * to the middleware's submitForm.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.StartSignInWelcomeFlow

internal class RetryHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<StartSignInWelcomeFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StartSignInWelcomeFlow, state: GlobalState) {
        state.authState
        action.email
        service.onboardingMiddleware.submitForm(state.userState)
    }
}
