/*
 * Implements the crash-reporting wrapper. Most calls pass straight through. Two typed setters
 * write under fixed key names, "current_network_strength" and "amplitude_id", so anything reading
 * those keys depends on these exact strings.
 */
package app.init.providers

/**
 * Thin forwarder to Crashlytics. Crashlytics is looked up lazily on first call.
 */
internal class FirebaseCrashlyticsManager : FirebaseCrashlyticsWrapper {

    private val firebaseCrashlytics by lazy(CrashlyticsProvider())

    override fun disableCollection() = firebaseCrashlytics.setCrashlyticsCollectionEnabled(false)
    override fun enableCollection() = firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)

    override fun setUserId(id: String) = firebaseCrashlytics.setUserId(id)

    override fun setCustomBoolean(key: String, value: Boolean) =
        firebaseCrashlytics.setCustomKey(key, value)

    /**
     * Stored as an integer custom key. Each call replaces the previous strength under the same
     * name.
     */
    override fun setNetworkStrength(strength: Int) =
        firebaseCrashlytics.setCustomKey("current_network_strength", strength)

    /**
     * Passed as a Long, so the id is kept as a number rather than converted to a string.
     */
    override fun setAmplitudeId(id: Long) = firebaseCrashlytics.setCustomKey("amplitude_id", id)

    override fun setCustomKey(key: String, value: String) =
        firebaseCrashlytics.setCustomKey(key, value)

    override fun recordException(error: Throwable) = firebaseCrashlytics.recordException(error)

    override fun log(message: String) = firebaseCrashlytics.log(message)
}
