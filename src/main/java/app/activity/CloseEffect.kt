package app.activity

import app.miberio.dsl.ReduceHandler

internal class CloseEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.CloseFasting -> {
        // Only CloseFasting triggers onClose on the core middleware; other actions are
        // ignored.
        delegate.coreMiddleware.onClose()
      }
      else -> Unit
    }
  }
}
