/*
 * Dispatches OpenWelbeLioScreen to the view model when invoked; MyBandAction here is an import
 * alias of BraceletsScreenAction.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletsScreenAction as MyBandAction
import app.bracelets.viewstate.MyBandViewModel

internal class WelbeLioClickedAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(MyBandAction.OpenWelbeLioScreen)
    }
}
