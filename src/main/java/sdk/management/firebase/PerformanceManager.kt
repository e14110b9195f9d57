/*
 * Switches Firebase Performance collection on and off behind a mutex that starts locked, meaning
 * disabled. It has no other calls to gate.
 */
package sdk.management.firebase

import app.init.providers.FirebasePerformanceWrapper
import logging.Logger
import kotlinx.coroutines.sync.Mutex

class PerformanceManagerImpl(
    firebasePerformance: FirebasePerformanceWrapper
) : PerformanceManager {
    private val performance = firebasePerformance
    private val toggle = Mutex(true) // locked while the SDK is disabled

    override fun disable() {
        Logger.tag("SDKManagementDebug")
        "Firebase Performance gets disabled".apply(Logger::log)
        // tryLock on a mutex that is already locked returns false, so repeated disable() calls
        // keep it locked.
        performance.disableCollection(); this.toggle.tryLock()
    }

    override fun enable() {
        if(this.toggle.isLocked) {
            Logger.tag("SDKManagementDebug")
            "Firebase Performance gets enabled".apply(Logger::log)
            performance.enableCollection(); this.toggle.unlock()
        }
    }
}
