package app.activity

import app.miberio.dsl.ReduceHandler

internal class CloseEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: A, state: InputState) {
    when {
      action is FastingAction.CloseFastingScreen -> {
        // Only CloseFastingScreen triggers onClose on the core middleware; other actions are
        // ignored.
        delegate.coreMiddleware.onClose()
      }
      else -> Unit
    }
  }
}
