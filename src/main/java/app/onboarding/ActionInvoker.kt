package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ActionInvoker<InputState, S, A>(
  val actionHandler: OnboardingReduxMiddleware
) : ReduceHandler<GlobalState, OnboardingAction.WelcomeScreenLoaderClicked> {

  /**
   * The global state is not read; only the click's loader state is forwarded.
   */
  override suspend fun reduce(action: OnboardingAction.WelcomeScreenLoaderClicked, state: GlobalState) {
    actionHandler.delegate.onWelcomeLoaderClicked(action.loaderState)
  }
}
