package sdk.management.firebase

import java.util.LinkedHashMap
import sdk.management.SdkManager

interface AnalyticsManager : SdkManager {
    fun setUserId(id: String)
    /**
     * LinkedHashMap keeps parameter insertion order; the call is dropped while disabled.
     */
    fun logEvent(name: String, param: LinkedHashMap<*, *>)
}
