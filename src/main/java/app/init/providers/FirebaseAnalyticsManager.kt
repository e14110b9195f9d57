/*
 * Implements the analytics wrapper by passing each call straight to a Firebase Analytics instance.
 * Only the event parameters need adapting.
 */
package app.init.providers

import androidx.core.os.bundleOf

internal class FirebaseAnalyticsManager : FirebaseAnalyticsWrapper {

    /**
     * Analytics is looked up on first use, not when this manager is constructed.
     */
    private val firebaseAnalytics by lazy(AnalyticsProvider())

    override fun disableCollection() = firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    override fun enableCollection() = firebaseAnalytics.setAnalyticsCollectionEnabled(true)

    override fun setUserId(id: String) = firebaseAnalytics.setUserId(id)

    override fun setUserProperty(name: String, value: String) = firebaseAnalytics.setUserProperty(name, value)

    /**
     * Spreads the map's pairs into a Bundle with bundleOf, which rejects value types a Bundle
     * cannot hold. An empty map sends the event with an empty Bundle.
     */
    override fun logEvent(name: String, params: Map<String, Any?>) =
        firebaseAnalytics.logEvent(name, bundleOf(*params.toList().toTypedArray()))
}
