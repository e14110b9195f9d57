/*
 * Backend contract that the middleware's effects call to fetch, send and apply configs; fetch and
 * send suspend.
 */
package app.remoteconfig2

import app.experiment.UniversalConfig
import app.keyed.KeyedValue

interface RemoteConfigRepository {
    suspend fun fetchRemoteConfigs()

    suspend fun sendRemoteConfigs(remoteConfigs: List<KeyedValue<String>>)

    fun applyUniversalConfig(config: UniversalConfig)
}
