/*
 * When ShowEndFastingDialog arrives, calls onPause on the delegate's core middleware; every other
 * action passes through untouched.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class PauseEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.ShowEndFastingDialog -> {
        delegate.coreMiddleware.onPause()
      }
      else -> Unit
    }
  }
}
