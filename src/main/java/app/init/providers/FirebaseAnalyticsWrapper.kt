package app.init.providers

/**
 * The calls the app makes on Firebase Analytics, forwarded one to one by FirebaseAnalyticsManager.
 */
interface FirebaseAnalyticsWrapper {
    fun disableCollection()
    fun enableCollection()
    fun setUserId(id: String)
    fun setUserProperty(name: String, value: String)
    fun logEvent(name: String, params: Map<String, Any?>)
}
