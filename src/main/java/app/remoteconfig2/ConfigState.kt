/*
 * Tracks remote config loading as initial, failed or loaded; getConfig finds a key only once
 * loaded, else null.
 */
package app.remoteconfig2

import app.keyed.KeyedValue

sealed class ConfigState {
    data object Initial : ConfigState()

    data object Error : ConfigState()

    data class Loaded(
        val configs: Map<String, KeyedValue<String>>
    ) : ConfigState()

    fun getConfig(key: String) = if (this is Loaded) configs[key] else null
}
