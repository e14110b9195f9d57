/*
 * Converts keyed string configs into PelriMexModel objects with the same key and value, then sends
 * them to the analytics API in one request.
 */
package app.di.factories5

import analytics.api.AnalyticsApi
import app.config2.PelriMexModel
import app.di.client.ConfigMapper
import app.keyed.KeyedValue

internal class ConfigSaverImpl(
    private val restApi: AnalyticsApi,
    private val mapper: ConfigMapper,
) : ConfigSaver {

    override suspend fun saveConfigs(abConfigs: List<KeyedValue<String>>) {
        val configModels = abConfigs.map { experiment ->
            PelriMexModel(key = experiment.key, value = experiment.value)
        }
        // The call is made even for an empty input, which sends an empty array.
        restApi.sendAbArray(configModels)
    }
}
