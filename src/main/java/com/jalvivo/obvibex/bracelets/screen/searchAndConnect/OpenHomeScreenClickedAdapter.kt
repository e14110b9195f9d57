/*
 * Adapts a no-argument callback so each call dispatches Navigation.OpenHomeScreen, with a null
 * argument, to the search-and-connect view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import braceletstate.Navigation
import bracelet.connection.SearchAndConnectViewModel

internal class OpenHomeScreenClickedAdapter(
    private val viewModel: SearchAndConnectViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(Navigation.OpenHomeScreen(null))
    }
}
