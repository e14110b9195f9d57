package app.band

import yj2.a_2

class RejectCallNotificationAction(private val store: BandSdkStoreImpl) {

    suspend operator fun invoke() {
        val log = a_2.a
        log.n("BraceletLog")
        log.a("rejectCallNotification")
        // Skipped without error when the band is not connected.
        store.bandManager.takeIf { it.isConnect }?.sendCallRejectNotifyInfo()
    }
}
