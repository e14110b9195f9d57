/*
 * Logs, then sends a call-reject notification through the store's band manager only while that
 * manager reports a connection.
 */
package app.band

import timber.log.Timber

class RejectCallNotificationAction(private val store: BandSdkStoreImpl) {

    suspend operator fun invoke() {
        val log = Timber.Forest
        log.tag("BraceletLog")
        log.d("rejectCallNotification")
        store.bandManager.takeIf { it.isConnect }?.sendCallRejectNotifyInfo()
    }
}
