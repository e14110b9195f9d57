/*
 * Toggles messaging auto-init and writes the same flag to a stored "auto_init" setting. It also
 * fetches the push token as a suspend call.
 */
package app.init.providers

import kotlin.coroutines.suspendCoroutine

internal class FirebaseMessagingManager : FirebaseMessagingWrapper {

    private val messaging by lazy(MessagingProvider())
    private val analyticsStorage by lazy(SettingsProvider())

    override fun disableCollection() {
        messaging.isAutoInitEnabled = false
        analyticsStorage.source.storage.setBoolean("auto_init",
            false)
    }

    override fun enableCollection() {
        messaging.isAutoInitEnabled = true
        analyticsStorage.source.storage.setBoolean("auto_init",
            true)
    }

    /**
     * An unsuccessful token task throws here rather than returning null.
     */
    override suspend fun getToken(): String? = suspendCoroutine { continuation ->
        messaging.token.addOnCompleteListener(TaskCompletionListener(continuation))
    }
}
