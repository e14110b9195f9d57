/*
 * On ChooseFastingType, passes the chosen fastingType to the core middleware's applyFastingType.
 * The reducer handles the same action by building a NoFasting Available state.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class SelectTypeEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.ChooseFastingType -> {
        delegate.coreMiddleware.applyFastingType(action.fastingType)
      }
      else -> Unit
    }
  }
}
