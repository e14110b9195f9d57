// Stand-in for the GrowthBook feature-flag SDK's builder (com.sdk.growthbook, not served): only the
// members the app calls. initialize builds the stand-in SDK and hands it to the callback.
package com.sdk.growthbook

import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.network.GBNetworkDispatcherKtor

class GBSDKBuilder(
    val apiKey: String,
    val hostURL: String,
    val networkDispatcher: GBNetworkDispatcherKtor,
    val attributes: Map<String, Any>,
    val experimentCallback: (GBExperiment, GBExperimentResult) -> Unit,
    val enabled: Boolean = true
) {
    fun initialize(onInitialized: (GrowthBookSDK) -> Unit) {
        val sdk = GrowthBookSDK(apiKey, hostURL, networkDispatcher, attributes, enabled)
        sdk.refreshCache()
        onInitialized(sdk)
    }
}
