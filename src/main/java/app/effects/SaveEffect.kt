package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Runs on IncreaseMeasurementStep. It forwards the target step and the current screen source to
 * the middleware.
 */
class SaveEffect<InputState, S, A>(
  private val host: TelneToMibeRio,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    inputState: InputState,
    state: S,
  ) {
    // Any other action type makes this cast throw ClassCastException.
    inputState as TelneToAction.IncreaseMeasurementStep
    state as GlobalState
    host.telneToMiddleware.onMeasurementStepChanged(
      step = inputState.increaseTo,
      source = state.telneToState.screenSource
    )
  }
}
