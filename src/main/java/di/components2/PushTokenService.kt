/*
 * Declares the push token and notification-settings operations that the store's effects and state
 * handler call.
 */
package di.components2

interface PushTokenService {

    suspend fun uploadToken(pushToken: PushToken)

    fun setNotificationsEnabled(enabled: Boolean)

    suspend fun syncSettings()
}
