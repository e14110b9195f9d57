package app.config

import app.briteno.BriteNoConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each command suspends; observeState hands out the state flow itself.
 */
interface ConfigActions {
    suspend fun enable()
    suspend fun disable()

    suspend fun updateConfig(config: BriteNoConfig)

    fun observeState(): MutableStateFlow<ConfigState>

    suspend fun refresh()
    suspend fun reset()
}
