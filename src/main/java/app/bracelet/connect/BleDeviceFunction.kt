/*
 * Callable reference bound to a SearchAndConnectViewModel that reports a tap on a device list
 * item. Only the device's MAC address goes into the dispatched screen event.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import device.data.BleDevice
import kotlin.jvm.internal.FunctionReferenceImpl

class BleDeviceFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (BleDevice) -> Unit {
    override fun invoke(bleDevice: BleDevice) {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(BraceletScreenEvent.ItemInListDevicesClicked(bleDevice.macAddress))
    }
}
