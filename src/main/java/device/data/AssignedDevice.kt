/*
 * Groups a BLE device with optional activation data, its batch data and its hardware type.
 */
package device.data

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType

data class AssignedDevice(
    val bleDevice: BleDevice,
    val activationData: ActivationData?,
    val batchData: BatchData,
    val hardwareType: HardwareType,
)
