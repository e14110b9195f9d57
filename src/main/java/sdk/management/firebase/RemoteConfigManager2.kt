/*
 * Switchable remote config contract: fetch and activate, then read all values or one string.
 */
package sdk.management.firebase

import app.init.providers.ConfigValue
import sdk.management.SdkManager

interface RemoteConfigManager2 : SdkManager {
    suspend fun fetchAndActivate(): Boolean
    val all: Map<String, ConfigValue>
    fun getString(key: String): String
}
