/*
 * Contract for refreshing remote configs, reading them as grouped purchase values, storing A/B
 * config pairs and fetching every key-value config.
 */
package remoteconfig2

import app.keyed.KeyedValue
import usecase.Result
import billing.pricing.LocalPurchaseValues

interface RemoteConfigsRepository {

    suspend fun refresh()

    fun getConfigs(): LocalPurchaseValues

    suspend fun sendRemoteConfigs(abConfigs: List<KeyedValue<String>>): Result<Unit>

    suspend fun fetchConfig(): List<KeyedValue<String>>
}
