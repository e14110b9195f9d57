/*
 * Dispatches BackClicked with null to the view model when invoked; BraceletAction here is an
 * import alias of BraceletScreenEvent.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletScreenEvent as BraceletAction
import app.bracelets.viewstate.MyBandViewModel

internal class BackClickedAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletAction.BackClicked(null))
    }
}
