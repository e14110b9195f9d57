// Stand-in for the GrowthBook feature-flag SDK's network dispatcher (com.sdk.growthbook.network, not
// served): it reaches no feature service, so a fetch delivers no features.
package com.sdk.growthbook.network

import com.sdk.growthbook.model.GBFeature

class GBNetworkDispatcherKtor {
    /** The features at hostURL for apiKey, or null when none could be fetched. */
    fun fetchFeatures(hostURL: String, apiKey: String): Map<String, GBFeature>? = null
}
