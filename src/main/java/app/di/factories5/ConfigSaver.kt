/*
 * Contract for submitting a list of keyed string configs from a coroutine.
 */
package app.di.factories5

import app.keyed.KeyedValue

internal interface ConfigSaver {
    suspend fun saveConfigs(abConfigs: List<KeyedValue<String>>)
}
