package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Runs on UpdateToTelneToDialogViewed and hides the loading indicator through the analytics
 * middleware.
 */
class ResetEffect2<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    inputState as TelneToAction.UpdateToTelneToDialogViewed
    state as GlobalState
    host.telneToAnalyticsMiddleware.hideLoading()
  }
}
