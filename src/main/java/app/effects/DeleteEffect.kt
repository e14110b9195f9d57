/*
 * Reduce handler that casts its input to MyProgressScreenViewed and the state to GlobalState, then
 * passes the action's payload to showOffers.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEffect<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    inputState as TelneToAction.MyProgressScreenViewed
    state as GlobalState
    host.telneToAnalyticsMiddleware.showOffers(
      inputState.payload
    )
  }
}
