package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Runs on TelneToUpgradeErrorReceived and reports the action's error through showError. Other
 * action types fail the cast.
 */
class SelectEffect<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    inputState as TelneToAction.TelneToUpgradeErrorReceived
    state as GlobalState
    host.telneToAnalyticsMiddleware
      .showError(inputState.error)
  }
}
