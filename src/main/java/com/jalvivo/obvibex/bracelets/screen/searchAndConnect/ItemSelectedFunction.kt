/*
 * Lets the view model be passed as a callback for choosing a scanned BleDevice. Only the device's
 * macAddress is forwarded, placed in BraceletAction.ItemInListDevicesClicked, so no other device
 * field reaches the view model this way.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import device.data.BleDevice
import bracelet.connection.SearchAndConnectViewModel
import kotlin.jvm.internal.FunctionReference

internal class ItemSelectedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        1,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "itemSelected",
        "itemSelected(Lcom/jalvivo/obvibex/domainbracelets/model/BleDevice;)V",
        0,
    ),
    Function1<BleDevice, Unit> {
    override fun invoke(p: BleDevice) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            BraceletAction.ItemInListDevicesClicked(
                p.macAddress
            )
        )
    }
}
