/*
 * Suspend callback for the back button. Each call dispatches BackClicked through the mapper's
 * dispatcher.
 */
package app.weightHistory

import app.profile.redux.BackClicked

class BackButtonClickedLambda(private val mapper: WeightHistoryViewStateMapper) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(action = BackClicked)
  }
}
