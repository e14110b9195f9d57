package app.analytics8

import analytics.AnalyticsEvent
import analytics5.EventLogger
import android.os.Bundle
import app.domain.model.TimeProvider
import java.util.concurrent.atomic.AtomicBoolean
import onesignal.OneSignalManager
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

/**
 * Sends each analytics event to the back ends (Firebase, the DravaVia logger) and to the
 * listeners. While caching is set (from app start until a finishCaching hook runs) events are
 * held back and sent in order once caching finishes. Super properties are added to the params
 * of every event sent after they are set.
 */
class AnalyticsTracker(
    private val firebaseAnalyticsManager: AnalyticsManager,
    private val firebaseCrashlyticsManager: CrashlyticsManager,
    private val oneSignalManager: OneSignalManager,
    private val dravaVia: EventLogger,
    private val timeProvider: TimeProvider,
    private val analyticsEventListeners: Set<PurchaseTrackingListener>,
) {
    val caching = AtomicBoolean(false)

    /** Off while the user's consent (or the device) does not allow tracking: events are dropped. */
    val trackingEnabled = AtomicBoolean(true)

    /** trackingEnabled, under the name the profile uses. */
    val isTrackingEnabled: AtomicBoolean get() = trackingEnabled

    /** Set while a diabetes consent the user's limitations need is not given. */
    val isDiabetesRestricted = AtomicBoolean(false)

    private val cachedEvents = mutableListOf<Pair<AnalyticsEvent, Long>>()

    @Volatile
    private var superProperties: Map<String, String> = emptyMap()

    /**
     * A null timestamp means now.
     */
    fun track(event: AnalyticsEvent, timestamp: Long? = null) {
        if (!trackingEnabled.get()) return
        val time = timestamp ?: timeProvider.getCurrentTimeMillis()
        synchronized(cachedEvents) {
            if (caching.get()) {
                cachedEvents.add(event to time)
                return
            }
        }
        send(event, time)
    }

    fun finishCaching() {
        val held = synchronized(cachedEvents) {
            caching.set(false)
            cachedEvents.toList().also { cachedEvents.clear() }
        }
        held.forEach { (event, time) -> send(event, time) }
    }

    fun setSuperProperties(properties: Map<String, String>) {
        superProperties = superProperties + properties
    }

    /**
     * Each user property goes to Firebase Analytics under its name, its values joined with commas
     * (one value stays as it is).
     */
    fun setUserProperties(properties: Map<String, List<String>>) {
        properties.forEach { (name, values) ->
            firebaseAnalyticsManager.setUserProperty(name, values.joinToString(","))
        }
    }

    /** Parameters of the user's analytics profile; a missing value is sent as "null". */
    fun updateAmplitudeParams(params: Map<String, List<String?>>) {
        setUserProperties(params.mapValues { (_, values) -> values.map { it.toString() } })
    }

    /** One user property with a single value. */
    fun setUserProperty(key: String, value: String) {
        setUserProperties(mapOf(key to listOf(value)))
    }

    /** The user id, given as the app's numeric user id. */
    fun setUserId2(id: Long) {
        setUserId(id.toString())
    }

    /** User properties go out as they are set, so none are held back to send. */
    fun sendUserProperties() {
    }

    fun setUserId(id: String) {
        firebaseAnalyticsManager.setUserId(id)
        firebaseCrashlyticsManager.setUserId3(id)
    }

    fun updateOneSignalTags(tags: Map<String, String>) {
        oneSignalManager.addTags(tags)
    }

    /** Drops what is held for the user: the events not yet sent and the super properties. */
    fun clearCache() {
        synchronized(cachedEvents) { cachedEvents.clear() }
        superProperties = emptyMap()
    }

    private fun send(event: AnalyticsEvent, time: Long) {
        // The event's own params win over super properties of the same name.
        val params = superProperties + event.params + ("category" to event.category)
        firebaseAnalyticsManager.logEvent(event.name, params)
        dravaVia.logEvent(
            event.name,
            Bundle().apply { params.forEach { (key, value) -> putString(key, value) } },
        )
        analyticsEventListeners.forEach { it.onPurchaseTracked(event, time) }
    }
}
