/*
 * On BackPressed, calls finishOnboarding on the delegate's core middleware. Its result is
 * discarded, and other actions are ignored.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class FinishEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.BackPressed -> {
        delegate.coreMiddleware.finishOnboarding()
      }
      else -> Unit
    }
  }
}
