/*
 * Declares the data-side upsell operations: suspending loads of config and purchase options,
 * storing the impression count and sending an event with its source and feature access state.
 */
package app.upsell

import app.factories6.FeatureAccessState
import app.navigation4.NavigationEvent

interface UpsellRepository {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun loadUpsellConfig()

    suspend fun loadPurchaseOptions(
        source: NavigationEvent,
    )

    fun setImpressionsCount(count: Int)

    fun sendEvent(
        source: NavigationEvent,
        featureAccessState: FeatureAccessState,
    )
}
