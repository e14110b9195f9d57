/*
 * Handles each WelcomeScreenLoaderViewed action by passing its loader state and timestamp to the
 * middleware's trackAuthLoaderTap. The global state is ignored, and no state change is made here.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoaderViewTimeHandler(private val reducer: OnboardingReduxMiddleware) :
    ReduceHandler<OnboardingAction.WelcomeScreenLoaderViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        input: OnboardingAction.WelcomeScreenLoaderViewed,
        state: GlobalState
    ) {
        with(reducer) {
            onboardingMiddleware.trackAuthLoaderTap(
                input.loaderState,
                input.timestamp
            )
        }
    }
}
