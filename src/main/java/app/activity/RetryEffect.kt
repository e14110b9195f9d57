/*
 * ShowOnboarding triggers onRetry on the delegate's core middleware; every other action is ignored
 * by this handler.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class RetryEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.ShowOnboarding -> {
        delegate.coreMiddleware.onRetry()
      }
      else -> Unit
    }
  }
}
