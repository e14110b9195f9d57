/*
 * Models the drinking screen's states: preparing with a unit flag and volume choices, loaded
 * tracker content with a unit flag, or a failure carrying the thrown error.
 */
package com.jalvivo.obvibex.brirora.screens.drinking

import app.di.factory.WaterVolumePair
import app.water.BriroRaComposedData

internal sealed class DrinkingState {

    data class Preparing(
        val isImperial: Boolean,
        val volumePairs: List<WaterVolumePair>,
    ) : DrinkingState()

    data class Content(
        val briroRaData: BriroRaComposedData,
        val isImperial: Boolean,
    ) : DrinkingState()

    data class Failure(
        val error: Throwable,
    ) : DrinkingState()
}
