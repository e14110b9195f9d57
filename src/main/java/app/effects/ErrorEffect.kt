package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ErrorEffect<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    inputState as TelneToAction.UpdateToTelneToErrorViewed
    state as GlobalState
    // The !! throws NullPointerException if errorUpdateTelneTo is still null when this action
    // arrives.
    host.telneToAnalyticsMiddleware
      .showLoadError(
        state.telneToState.errorUpdateTelneTo!!
      )
  }
}
