/*
 * On BackPressedOnAllowAlarmsScreen, stops the delegate's alarms middleware, the counterpart of
 * ClearEffect's start call. Every other action is ignored.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class NextEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.BackPressedOnAllowAlarmsScreen -> {
        delegate.alarmsMiddleware.stop()
      }
      else -> Unit
    }
  }
}
