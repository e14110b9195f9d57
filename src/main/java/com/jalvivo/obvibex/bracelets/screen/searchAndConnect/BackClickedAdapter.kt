/*
 * Adapts a no-argument callback so each call dispatches BackClicked, with a null argument, to the
 * search-and-connect view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import bracelet.connection.SearchAndConnectViewModel

internal class BackClickedAdapter(
    private val viewModel: SearchAndConnectViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(BraceletAction.BackClicked(null))
    }
}
