/*
 * Wraps Firebase Crashlytics behind the same switch, where a locked mutex means disabled, and
 * starts disabled. disable() and enable() write a debug line and switch collection. Every other
 * method forwards to the wrapper only while the mutex is unlocked and otherwise drops the call.
 */
package sdk.management.firebase

import app.init.providers.FirebaseCrashlyticsWrapper
import logging.Logger
import kotlinx.coroutines.sync.Mutex

class CrashlyticsManagerImpl(
    firebaseCrashlytics: FirebaseCrashlyticsWrapper
) : CrashlyticsManager {
    private val crashlytics = firebaseCrashlytics
    private val toggle = Mutex(true) // locked while the SDK is disabled

    override fun disable() {
        Logger.tag("SDKManagementDebug")
        "Firebase Crashlytics gets disabled".apply(Logger::log)
        // tryLock just returns false when the mutex is already locked, so disabling twice is
        // harmless.
        crashlytics.disableCollection(); this.toggle.tryLock()
    }

    override fun enable() {
        // Skipping when already unlocked avoids the exception unlock() throws on an unlocked mutex
        // and avoids repeating the log line.
        if(this.toggle.isLocked) {
            Logger.tag("SDKManagementDebug")
            "Firebase Crashlytics gets enabled".apply(Logger::log)
            crashlytics.enableCollection(); this.toggle.unlock()
        }
    }

    override fun setUserId3(id: String) {
        if(!this.toggle.isLocked) crashlytics.setUserId(id)
    }

    override fun setCustomKey2(key: String, value: String) {
        if(!this.toggle.isLocked) crashlytics.setCustomKey(key, value)
    }

    override fun recordException2(throwable: Throwable) {
        if(!this.toggle.isLocked) crashlytics.recordException(throwable)
    }

    override fun setCustomBoolean(key: String, value: Boolean) {
        if(!this.toggle.isLocked) crashlytics.setCustomBoolean(key, value)
    }

    override fun setNetworkStrength(value: Int) {
        if(!this.toggle.isLocked) crashlytics.setNetworkStrength(value)
    }

    override fun setAmplitudeId(value: Long) {
        if(!this.toggle.isLocked) crashlytics.setAmplitudeId(value)
    }

    /**
     * Breadcrumb text reaches Crashlytics only while enabled, so messages logged before enable()
     * are lost.
     */
    override fun log(message: String) {
        if(!toggle.isLocked) crashlytics.log(message)
    }
}
