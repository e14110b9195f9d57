package app.config

import app.briteno.BriteNoConfig
import app.briteno.SimulatorScenario
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each command suspends; observeState hands out the state flow itself.
 */
interface ConfigActions {
    suspend fun enable()
    suspend fun disable()

    suspend fun updateConfig(config: BriteNoConfig)

    fun observeState(): MutableStateFlow<ConfigState>

    /** The connection status and band type last selected for the simulator. */
    val currentScenario: SimulatorScenario

    suspend fun selectScenario(scenario: SimulatorScenario)

    suspend fun refresh()
    suspend fun reset()
}
