/*
 * Two states: Disabled, or Enabled carrying a ScaleSimulatorConfig.
 */
package app.toggle2

import config.ScaleSimulatorConfig

sealed interface ToggleState {
    data object Disabled : ToggleState

    data class Enabled(val config: ScaleSimulatorConfig) : ToggleState
}
