/*
 * Dispatches the debug panel's GoBack action through the fitness tracker mapper's dispatcher.
 */
package app.ui.compose6

import debugpanel.DebugPanelAction

class DebugInvokeStep2(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(DebugPanelAction.GoBack)
  }
}
