package sdk.management.firebase

import app.init.providers.FirebasePerformanceWrapper
import app.logging.Logger2
import kotlinx.coroutines.sync.Mutex

class PerformanceManagerImpl(
    firebasePerformance: FirebasePerformanceWrapper
) : PerformanceManager {
    private val performance = firebasePerformance
    private val toggle = Mutex(true) // locked while the SDK is disabled

    override fun disable() {
        Logger2.tag("SDKManagementDebug")
        "Firebase Performance gets disabled".apply(Logger2::log)
        // tryLock never suspends, so a repeated disable() only disables Firebase Performance
        // again.
        performance.disable(); this.toggle.tryLock()
    }

    override fun enable() {
        // Guard required because unlocking an unlocked Mutex throws IllegalStateException.
        if(this.toggle.isLocked) {
            Logger2.tag("SDKManagementDebug")
            "Firebase Performance gets enabled".apply(Logger2::log)
            performance.enable(); this.toggle.unlock()
        }
    }
}
