/*
 * Stops a device scan by dispatching ScanAction.StopScan through the mapper's dispatcher.
 */
package app.ui.compose6

import app.devicescan.ScanAction

class DebugInvokeStep4(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ScanAction.StopScan)
  }
}
