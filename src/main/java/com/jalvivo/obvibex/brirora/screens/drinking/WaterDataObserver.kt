/*
 * Callback that turns each composed water-tracker emission into a Content state on the ViewModel,
 * tagged with the unit setting read at that moment.
 */
package com.jalvivo.obvibex.brirora.screens.drinking

import app.water.BriroRaComposedData

internal class WaterDataObserver(
    private val viewModel: DrinkingViewModel,
) : (BriroRaComposedData) -> Unit {
    override fun invoke(briroRaData: BriroRaComposedData) {
        viewModel.state.value = DrinkingState.Content(
            briroRaData = briroRaData,
            isImperial = viewModel.preferences.isImperialUnits,
        )
    }
}
