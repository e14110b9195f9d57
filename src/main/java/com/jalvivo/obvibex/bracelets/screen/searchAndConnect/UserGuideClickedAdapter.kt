/*
 * Adapts a no-argument callback so each call dispatches UserGuideClicked to the search-and-connect
 * view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import bracelet.connection.SearchAndConnectViewModel

internal class UserGuideClickedAdapter(
    private val viewModel: SearchAndConnectViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(BraceletAction.UserGuideClicked)
    }
}
