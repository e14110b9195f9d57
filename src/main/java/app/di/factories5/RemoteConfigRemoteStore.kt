/*
 * Contract for refreshing remote config, parsing purchase values and collecting every experiment's
 * current variant.
 */
package app.di.factories5

import app.config2.LocalPurchaseValuesConfig
import app.keyed.KeyedValue

internal interface RemoteConfigRemoteStore {

    suspend fun refreshRemoteConfigs()

    fun extractLocalPurchaseValuesConfig(): LocalPurchaseValuesConfig

    suspend fun getAllRemoteConfigs(): List<KeyedValue<String>>
}
