/*
 * Models the assigned-device load as four states, where only Loaded carries the device list.
 */
package hardware.state

import device.data.AssignedDevice

sealed class AssignedHardwareState {
    data object Initial : AssignedHardwareState()
    data object Loading : AssignedHardwareState()

    data class Loaded(val items: List<AssignedDevice>) : AssignedHardwareState()

    data object Error : AssignedHardwareState()
}
