// Stand-in for the GrowthBook feature-flag SDK (com.sdk.growthbook, not served for the JVM/Android):
// only the members the app calls. It evaluates the features it holds; it reaches no feature service,
// so it holds only features that a fetch delivered (none, as its network dispatcher answers none).
package com.sdk.growthbook

import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.network.GBNetworkDispatcherKtor

class GrowthBookSDK internal constructor(
    private val apiKey: String,
    private val hostURL: String,
    private val networkDispatcher: GBNetworkDispatcherKtor,
    val attributes: Map<String, Any>,
    val enabled: Boolean
) {
    /** The features last fetched, by key. */
    var features: Map<String, GBFeature> = emptyMap()
        private set

    /** Fetches the features again; keeps the held ones when the fetch delivers none. */
    fun refreshCache() {
        networkDispatcher.fetchFeatures(hostURL, apiKey)?.let { features = it }
    }

    /** A feature's value and whether it is on; an unknown feature (or a disabled SDK) is off. */
    fun feature(id: String): GBFeatureResult {
        val feature = features[id]
        if (!enabled || feature == null) return GBFeatureResult(value = null, on = false)
        val value = feature.defaultValue
        return GBFeatureResult(value = value, on = isTruthy(value))
    }

    fun featureOn(id: String): Boolean = feature(id).on

    private fun isTruthy(value: Any?): Boolean = when (value) {
        null -> false
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> value.isNotEmpty()
        else -> true
    }
}
