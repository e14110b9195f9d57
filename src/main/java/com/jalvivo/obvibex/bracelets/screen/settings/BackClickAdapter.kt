/*
 * Adapts a no-argument callback so each call dispatches BackClicked, with a null argument, to the
 * PelviVanViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import pelvivan.PelviVanViewModel
import app.bracelet.state.BraceletAction

internal class BackClickAdapter(
    private val viewModel: PelviVanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(BraceletAction.BackClicked(null))
    }
}
