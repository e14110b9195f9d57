/*
 * Adapts a no-argument callback so each call dispatches CloseErrorPopupApplyBrightnessClicked to
 * the PelviVanViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import pelvivan.PelviVanViewModel
import app.bracelet.state.BraceletAction

internal class ChangeBrightnessErrorPopupAdapter(
    private val viewModel: PelviVanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(BraceletAction.CloseErrorPopupApplyBrightnessClicked)
    }
}
