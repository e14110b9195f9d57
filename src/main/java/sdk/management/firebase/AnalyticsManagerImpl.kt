package sdk.management.firebase

import sdk.management.SdkManager

interface AnalyticsManager : SdkManager {
    fun setUserId(id: String)
    fun setUserProperty(name: String, value: String)
    /**
     * Parameters go in the map's iteration order; the call is dropped while disabled.
     */
    fun logEvent(name: String, param: Map<String, Any?>)
}
