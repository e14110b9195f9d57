/*
 * Keeps the scale simulator's on/off state and config in one MutableStateFlow that starts
 * Disabled. enable replaces the state with Enabled carrying the given config, and disable sets it
 * back to Disabled. reset must come after enable, and it swaps only the measurement result for a
 * fresh default.
 */
package app.scale.simulator

import app.toggle2.ToggleController
import app.toggle2.ToggleState
import app.toggle2.ToggleState.Disabled
import app.toggle2.ToggleState.Enabled
import config.ScaleSimulatorConfig
import config.SimulatedMeasurementResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ScaleSimulatorController : ToggleController {

    private val state = MutableStateFlow<ToggleState>(Disabled)

    /**
     * The mutable flow itself is returned, so callers can also write to it directly.
     */
    override fun getScope(): MutableStateFlow<ToggleState> = state
    override suspend fun disable() = state.emit(Disabled)

    override suspend fun enable(config: ScaleSimulatorConfig) {
        state.emit(Enabled(config = config))
    }

    override suspend fun reset() {
        val currentState = state.value
        // Calling reset while Disabled throws IllegalArgumentException before any state changes.
        require(currentState is Enabled) {
            "Scale simulator should be enabled before " +
                "setting simulated charging status."
        }
        // The new config is built from the latest Enabled state inside the update.
        state.update {
            // If the state turned Disabled after the check, the captured Enabled config is used
            // instead, so reset still leaves the state Enabled.
            val prevConfig = (it as? Enabled ?: currentState).config
            Enabled(
                config = ScaleSimulatorConfig(
                    scaleConnectionScenario = prevConfig.scaleConnectionScenario,
                    simulatedSearchResult = prevConfig.simulatedSearchResult,
                    simulatedConnectionResult = prevConfig.simulatedConnectionResult,
                    simulatedMeasurementResult = SimulatedMeasurementResult()
                )
            )
        }
    }
}
