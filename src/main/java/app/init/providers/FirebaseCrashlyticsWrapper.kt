package app.init.providers

/**
 * The calls the app makes on Crashlytics, forwarded one to one by FirebaseCrashlyticsManager.
 */
interface FirebaseCrashlyticsWrapper {
    fun disableCollection()
    fun enableCollection()
    fun setUserId(id: String)
    fun setCustomBoolean(key: String, value: Boolean)
    fun setNetworkStrength(strength: Int)
    fun setAmplitudeId(id: Long)
    fun setCustomKey(key: String, value: String)
    fun recordException(error: Throwable)
    fun log(message: String)
}
