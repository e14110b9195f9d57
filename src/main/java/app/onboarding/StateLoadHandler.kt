/*
 * Reduce handler that calls loadUser on the middleware whenever a NewWelcomeScreenViewed action
 * arrives, using nothing from the action or the state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.NewWelcomeScreenViewed

internal class StateLoadHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<NewWelcomeScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewWelcomeScreenViewed, state: GlobalState) {
        service.onboardingMiddleware.loadUser()
    }
}
