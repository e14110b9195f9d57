/*
 * When handed a ShowFasting action, calls onSkip on the delegate's core middleware; any other
 * action passes through with no effect.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class CompleteEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.ShowFasting -> {
        delegate.coreMiddleware.onSkip()
      }
      else -> Unit
    }
  }
}
