package app.init.providers

/**
 * Switches Firebase Messaging's auto-init and hands out its token; FirebaseMessagingManager
 * forwards the calls to the SDK.
 */
interface FirebaseMessagingWrapper {
    fun disableCollection()
    fun enableCollection()
    suspend fun getToken(): String?
}
