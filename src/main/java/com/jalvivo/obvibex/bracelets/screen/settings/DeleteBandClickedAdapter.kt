/*
 * Adapts a no-argument callback so each call dispatches Navigation.DeleteBand to the
 * PelviVanViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import pelvivan.PelviVanViewModel
import braceletstate.Navigation

internal class DeleteBandClickedAdapter(
    private val viewModel: PelviVanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(Navigation.DeleteBand)
    }
}
