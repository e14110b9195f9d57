/*
 * Adapts an Int callback so each brightness value becomes a BrightnessLevelReceived action
 * dispatched to the PelviVanViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import pelvivan.PelviVanViewModel
import app.bracelet.state.BraceletState

internal class BrightnessChangedAdapter(
    private val viewModel: PelviVanViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // needSendToBand is always true here, and the Int is passed through with no range check.
        viewModel.dispatch(
            action = BraceletState.BrightnessAction.BrightnessLevelReceived(
                level = value,
                needSendToBand = true,
            ),
        )
    }
}
