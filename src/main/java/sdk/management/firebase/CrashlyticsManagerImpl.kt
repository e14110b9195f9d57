package sdk.management.firebase

import sdk.management.SdkManager

/**
 * CrashlyticsManagerImpl drops every call on this interface while it is disabled.
 */
interface CrashlyticsManager : SdkManager {
    fun setUserId3(id: String)
    fun setCustomKey2(key: String, value: String)
    fun setCustomBoolean(key: String, value: Boolean)
    fun setNetworkStrength(value: Int)
    fun setAmplitudeId(value: Long)
    fun log(message: String)
    fun recordException2(throwable: Throwable)

    /** The remote logging callers' form: a text key and a flag key. */
    fun setCustomKey(key: String, value: String) = setCustomKey2(key, value)
    fun setCustomKey(key: String, value: Boolean) = setCustomBoolean(key, value)
}
