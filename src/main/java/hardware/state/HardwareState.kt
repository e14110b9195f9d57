/*
 * Combines the assigned-device load state with the QR flow state and derives device lookups from
 * it. Every lookup reads the device list only in the Loaded state and returns null otherwise, so
 * callers see null both while loading and when a device is absent. Each property scans the list
 * again on every access rather than caching a result.
 */
package hardware.state

import app.deeplink3.HighlightTarget
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import device.data.AssignedDevice
import device.data.BleDevice

/**
 * Defaults start in Initial with no QR flow requested and no highlight target.
 */
data class HardwareState(
    val assignedHardwareState: AssignedHardwareState = AssignedHardwareState.Initial,
    val qrConfigState: QrConfigState = QrConfigState(
        isQrCodeFlowRequested = false,
        source = HighlightTarget.NoneTarget
    )
) {
    val bandConfig: BleDevice.BandBleDevice?
        get() {
            return when (assignedHardwareState) {
                is AssignedHardwareState.Loaded -> {
                    val bandItem = assignedHardwareState.items.find {
                        it.hardwareType == HardwareType.BAND
                    }
                    // Null when no BAND item exists or its bleDevice is not a BandBleDevice; if
                    // several BAND items exist, the first one wins.
                    bandItem?.bleDevice as? BleDevice.BandBleDevice
                }
                else -> null
            }
        }

    val scaleConfig: BleDevice.ScaleBleDevice?
        get() {
            return when (assignedHardwareState) {
                is AssignedHardwareState.Loaded -> {
                    val scaleItem = assignedHardwareState.items.find {
                        it.hardwareType == HardwareType.SCALE
                    }
                    scaleItem?.bleDevice as? BleDevice.ScaleBleDevice
                }
                else -> null
            }
        }

    val hasBandConfig: Boolean
        get() = bandConfig != null

    val hasScaleConfig: Boolean
        get() = scaleConfig != null

    fun getItemForType(type: com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType): device.data.AssignedDevice? {
        return when (assignedHardwareState) {
            is AssignedHardwareState.Loaded -> {
                assignedHardwareState.items.find { it.hardwareType == type }
            }
            else -> null
        }
    }
}
