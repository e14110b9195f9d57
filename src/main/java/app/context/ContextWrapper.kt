package app.context

import android.content.Context

/**
 * The application context the OneSignal proxy starts the push SDK with, holding the external user id
 * the proxy sets on login (the user id's decimal form) and clears on logout.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {
    var externalUserId: String? = null
        private set

    fun setExternalUserId(externalUserId: String?) {
        this.externalUserId = externalUserId
    }
}
