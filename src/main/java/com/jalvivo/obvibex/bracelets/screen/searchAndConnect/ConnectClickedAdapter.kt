/*
 * Adapts a callback that receives a chosen BleDevice so each call dispatches a Connect action for
 * that device to the search-and-connect view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelets.actions.ScanCommand
import app.bracelet.state.BraceletState
import device.data.BleDevice
import bracelet.connection.SearchAndConnectViewModel
import connectionsource.ConnectionSource

internal class ConnectClickedAdapter(
    private val viewModel: SearchAndConnectViewModel,
) : (BleDevice) -> Unit {
    override fun invoke(device: BleDevice) {
        // The device is passed on unchanged, while the scan command is always ConnectStop and the
        // source is always SEARCH_AND_CONNECT, so every connect request from this adapter carries
        // the same scan command and origin.
        viewModel.dispatch(
            action = BraceletState.BraceletConnectionAction.Connect(
                bleDevice = device,
                scanCommand = ScanCommand.ConnectStop,
                source = ConnectionSource.SEARCH_AND_CONNECT,
            ),
        )
    }
}
