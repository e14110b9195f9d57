/*
 * Runs a side effect for one action: on OpenAllowAlarmsSettings it starts the delegate's alarms
 * middleware, and ignores every other action.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class ClearEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.OpenAllowAlarmsSettings -> {
        delegate.alarmsMiddleware.start()
      }
      else -> Unit
    }
  }
}
