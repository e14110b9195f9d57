/*
 * Dispatches OpenPelviVanScreen to the view model when invoked; MyBandAction aliases
 * BraceletsScreenAction.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletsScreenAction as MyBandAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import app.bracelets.viewstate.MyBandViewModel

internal class PelviVanClickedAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        // The source is fixed to PelviVanSource.ICON, so every dispatch from here carries that
        // source.
        viewModel.dispatchAction(MyBandAction.OpenPelviVanScreen(PelviVanSource.ICON))
    }
}
