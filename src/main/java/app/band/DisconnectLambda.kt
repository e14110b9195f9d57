/*
 * Logs a disconnect message under the BraceletLog tag, then closes the store's band manager.
 */
package app.band

import timber.log.Timber

class DisconnectLambda(
    private val store: BandSdkStoreImpl,
) {
    suspend operator fun invoke() {
        Timber.tag("BraceletLog")
        Timber.d("disconnect device")
        store.bandManager.close()
    }
}
