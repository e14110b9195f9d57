/*
 * Reduce handler that casts its input to ConsentAction.AcceptConsentClicked and the state to
 * GlobalState, then calls loadMeasurements on telneToMiddleware; any other action fails the cast.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Runs on Loading.Requested and starts the load through telneToMiddleware.
 */
class LoadEffect<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    inputState as TelneToAction.ConsentAction.AcceptConsentClicked
    state as GlobalState
    host.telneToMiddleware.loadMeasurements()
  }
}
