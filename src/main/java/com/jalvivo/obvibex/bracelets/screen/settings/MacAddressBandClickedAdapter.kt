/*
 * Adapts a no-argument callback so each call dispatches MacAddressBandClicked to the
 * PelviVanViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import pelvivan.PelviVanViewModel
import app.bracelet.state.BraceletAction

internal class MacAddressBandClickedAdapter(
    private val viewModel: PelviVanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(BraceletAction.MacAddressBandClicked)
    }
}
