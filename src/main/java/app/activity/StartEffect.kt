/*
 * ShowFastingTypes triggers onStart on the delegate's core middleware; no other action produces a
 * call from this handler.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class StartEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.ShowFastingTypes -> {
        delegate.coreMiddleware.onStart()
      }
      else -> Unit
    }
  }
}
