/*
 * Wraps a back click as a no-argument function that dispatches BackClicked with null to the view
 * model.
 */
package com.jalvivo.obvibex.bracelets.screen.manual

import welbelio.WelbeLioViewModel
import app.bracelet.state.BraceletAction

class BackClickedHandler(private val viewModel: WelbeLioViewModel) : () -> Unit {
    override fun invoke() = viewModel.dispatchAction(BraceletAction.BackClicked(null))
}
