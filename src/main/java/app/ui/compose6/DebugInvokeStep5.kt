/*
 * Disconnects the device by dispatching ConnectionAction.Disconnect through the mapper's
 * dispatcher.
 */
package app.ui.compose6

import app.factories7.ConnectionAction

class DebugInvokeStep5(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ConnectionAction.Disconnect)
  }
}
