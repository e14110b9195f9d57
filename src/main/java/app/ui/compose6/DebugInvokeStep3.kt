/*
 * Starts a device scan by dispatching ScanAction.StartScan through the mapper's dispatcher.
 */
package app.ui.compose6

import app.devicescan.ScanAction

internal class DebugInvokeStep3(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ScanAction.StartScan)
  }
}
