/*
 * On SendShowFastingPlansEvent, forwards the action's isShown flag unchanged to the core
 * middleware's setTimerRunning; other actions are ignored.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class TimerEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.SendShowFastingPlansEvent -> {
        delegate.coreMiddleware.setTimerRunning(action.isShown)
      }
      else -> Unit
    }
  }
}
