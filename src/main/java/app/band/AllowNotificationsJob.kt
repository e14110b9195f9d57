/*
 * Turns on every notification type on the band, logging each, but only when the band manager
 * reports a connection; when disconnected it just logs the call.
 */
package app.band

import com.renrilin.ukprotocollibary.model.enums.NotifyType

class AllowNotificationsJob(
    private val store: BandSdkStoreImpl
) {
    suspend fun run() {
        val logger = Logger2.tree
        logger.tag("BraceletLog")
        logger.d("allowNotifications")
        val bandManager = store.bandManager
        // Disconnected means nothing is sent and no error is raised.
        if (bandManager.isConnect()) {
            for (type in NotifyType.entries) {
                val typeLogger = Logger2.tree
                typeLogger.tag("BraceletLog")
                typeLogger.d("for $type")
                bandManager.setNotifyMode(type, true)
            }
        }
    }
}
