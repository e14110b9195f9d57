/*
 * Declares suspend calls to enable with a ScaleSimulatorConfig, disable or reset, and getScope
 * exposes a StateFlow of ToggleState.
 */
package app.toggle2

import config.ScaleSimulatorConfig
import kotlinx.coroutines.flow.StateFlow

interface ToggleController {
    suspend fun enable(
        config: ScaleSimulatorConfig,
    )

    suspend fun disable()

    suspend fun reset()

    fun getScope(): StateFlow<ToggleState>
}
