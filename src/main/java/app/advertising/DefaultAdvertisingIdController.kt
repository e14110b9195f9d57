/*
 * Gates an advertising ID provider behind a mutex used as an on/off flag: it starts locked
 * (disabled), unlocking enables reads, and tryLock disables them again.
 */
package app.advertising

import advertising.AdvertisingIdProvider
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

internal class DefaultAdvertisingIdController(
    private val adsManager: AdvertisingIdProvider,
) : AdvertisingIdController {
    // Locked while the advertising ID is disabled.
    private val adIdState: Mutex = Mutex(locked = true)

    override fun getAdvertisingId(): String? {
        if (adIdState.isLocked) return null
        return adsManager.getAdvertisingId()
    }

    override fun enableAdvertisingId() {
        // Checked first because unlocking a mutex that is not locked throws IllegalStateException.
        if (adIdState.isLocked) {
            Timber.tag("SDKManagementDebug")
            Timber.d("Advertising ID gets enabled")
            adIdState.unlock()
        }
    }

    override fun disableAdvertisingId() {
        Timber.tag("SDKManagementDebug")
        Timber.d("Advertising ID gets disabled")
        // tryLock just returns false when already locked, so repeated disables leave the state
        // unchanged.
        adIdState.tryLock()
    }
}
