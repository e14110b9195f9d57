/*
 * Gates Firebase Analytics calls behind an on/off switch. A mutex that starts locked means
 * disabled, so setUserId, setUserProperty and logEvent are silently dropped until enable() is
 * called.
 */
package sdk.management.firebase

import app.init.providers.FirebaseAnalyticsWrapper
import kotlinx.coroutines.sync.Mutex

class AnalyticsManagerImpl(
    firebaseAnalytics: FirebaseAnalyticsWrapper
) : AnalyticsManager {
    private val analytics = firebaseAnalytics
    private val toggle = Mutex(true) // locked while the SDK is disabled

    override fun disable() {
        analytics.disableCollection(); toggle.tryLock()
    }

    override fun enable() {
        // The check stops a repeated enable() from unlocking a mutex that is already unlocked,
        // which would throw.
        if (toggle.isLocked) {
            analytics.enableCollection(); toggle.unlock()
        }
    }

    override fun setUserId(id: String) {
        if(!toggle.isLocked) analytics.setUserId(id)
    }

    override fun setUserProperty(name: String, value: String) {
        if(!toggle.isLocked) analytics.setUserProperty(name, value)
    }

    override fun logEvent(
        name: String,
        param: Map<String, Any?>,
    ) {
        if(!toggle.isLocked) analytics.logEvent(name, param)
    }
}
