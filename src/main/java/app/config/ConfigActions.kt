package app.config

import app.briteno.BriteNoConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each command returns nullable Unit, so a call may yield null instead of Unit.
 */
interface ConfigActions {
    fun enable(): Unit?
    fun disable(): Unit?

    fun updateConfig(config: BriteNoConfig): Unit?

    fun observeState(): MutableStateFlow<ConfigState>

    fun refresh(): Unit?
    fun reset(): Unit?
}
