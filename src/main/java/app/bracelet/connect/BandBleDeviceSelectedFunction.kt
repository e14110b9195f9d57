/*
 * Callable reference bound to a SearchAndConnectViewModel. It wraps the chosen band in a
 * band-selected connect action, tagged with the connect step and no payload, and dispatches that
 * action through the view model.
 */
package app.bracelet.connect

import analytics.bracelet.BandAction2
import app.band.state2.ConnectionStep
import bandstate.NoPayload
import device.data.BleDevice
import kotlin.jvm.internal.FunctionReferenceImpl

class BandBleDeviceSelectedFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (BleDevice.BandBleDevice) -> Unit {
    override fun invoke(bandBleDevice: BleDevice.BandBleDevice) {
        // A bound receiver of any other type makes this cast throw ClassCastException.
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(
            BandAction2.Connect.BandSelected(bandBleDevice, ConnectionStep.ConnectStep, NoPayload)
        )
    }
}
