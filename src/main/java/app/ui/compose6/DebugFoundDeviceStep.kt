/*
 * Asks to connect to the one found fitness tracker device fixed at construction by dispatching a
 * Connect action.
 */
package app.ui.compose6

import app.factories7.ConnectionAction
import device.data.BleDevice

class DebugFoundDeviceStep(
  private val mapper: FitnessTrackerStateMapper,
  private val device: BleDevice.FitnessTrackerBleDevice,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ConnectionAction.Connect(device))
  }
}
