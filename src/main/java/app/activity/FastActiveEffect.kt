/*
 * On StartTimeUpdateCancelled, reads the fasting state out of the global state and reports it to
 * the core middleware's onFastActive, but only when it is Available.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FastActiveEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.StartTimeUpdateCancelled -> {
        // Requires the state to be a GlobalState at runtime; any other state type makes this cast
        // throw.
        val fastingState = (state as GlobalState).fastingState
        if (fastingState is FastingState.Available) {
          delegate.coreMiddleware.onFastActive(fastingState)
        }
      }
      else -> Unit
    }
  }
}
