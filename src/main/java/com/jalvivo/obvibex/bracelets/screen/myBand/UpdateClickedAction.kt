/*
 * Handles an update click by sending two actions to the view model in a fixed order: first clear
 * errors, then request a connection or scan.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import app.bracelets.actions.ScanCommand
import state.BandAction
import app.bracelet.state.BraceletAction
import app.bracelets.viewstate.MyBandViewModel

internal class UpdateClickedAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        // Dispatched before the connection request, so the view model receives the clear-errors
        // action first.
        viewModel.dispatchAction(BraceletAction.ClearErrorsAction)
        // Passes ScanCommand.StartScan as the command for the connect-or-scan request.
        viewModel.dispatchAction(
            BandAction.Connection.ConnectionStartConnectOrScanAction(ScanCommand.StartScan)
        )
    }
}
