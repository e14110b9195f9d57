/*
 * Reduce handler that, on each WelcomeScreenLoaderSendViewTime action, forwards the loader state,
 * view time and timestamp to the onboarding middleware's trackAuthLoaderViewTime.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AuthLoaderStatusHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.WelcomeScreenLoaderSendViewTime, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.WelcomeScreenLoaderSendViewTime, state: GlobalState) {
        // The global state is not read, and the three values go straight from the action to the
        // named arguments.
        store.onboardingMiddleware.trackAuthLoaderViewTime(
            status = action.loaderState,
            viewTime = action.viewTime,
            time = action.timestamp
        )
    }
}
