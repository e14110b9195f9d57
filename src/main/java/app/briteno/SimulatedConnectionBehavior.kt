/*
 * Either a fixed outcome for a given band device, or the `Continuous` variant, which carries no
 * result.
 */
package app.briteno

import device.data.BleDevice

sealed interface SimulatedConnectionBehavior {
    data class WithResult(val bleDevice: BleDevice.BandBleDevice, val isSuccess: Boolean) :
        SimulatedConnectionBehavior

    data object Continuous : SimulatedConnectionBehavior
}
