/*
 * When OpenMealPlan arrives, calls onResume on the delegate's core middleware; any other action
 * has no effect here.
 */
package app.activity

import app.miberio.dsl.ReduceHandler

internal class ResumeEffect<InputState, S, A>(private val delegate: FastingFlowStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    when {
      action is FastingAction.OpenMealPlan -> {
        delegate.coreMiddleware.onResume()
      }
      else -> Unit
    }
  }
}
