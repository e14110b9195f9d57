/*
 * Adapts a callback that receives a ScreenNameSource so each call wraps that value, unchanged, in
 * a SupportClicked action and dispatches it to the search-and-connect view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import bracelet.connection.SearchAndConnectViewModel

internal class SupportClickedAdapter(
    private val viewModel: SearchAndConnectViewModel,
) : (ScreenNameSource) -> Unit {

    override fun invoke(value: ScreenNameSource) {
        viewModel.dispatch(BraceletAction.SupportClicked(value))
    }
}
