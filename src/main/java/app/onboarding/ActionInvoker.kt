/*
 * Handles the welcome-screen loader click by passing the action's loader state to the middleware's
 * auth loader, ignoring the global state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ActionInvoker(
  val actionHandler: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.WelcomeScreenLoaderClicked, GlobalState, ReduxAction> {

  override suspend fun reduce(action: OnboardingAction.WelcomeScreenLoaderClicked, state: GlobalState) {
    actionHandler.onboardingMiddleware.showAuthLoader(action.loaderState)
  }
}
