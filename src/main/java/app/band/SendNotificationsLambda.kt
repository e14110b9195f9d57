/*
 * Sends a notification to the band only while it is connected, logging under the BraceletLog tag.
 */
package app.band

import com.renrilin.ukprotocollibary.model.enums.NotifyType
import timber.log.Timber

class SendNotificationsLambda(
    private val store: BandSdkStoreImpl,
    private val notifyType: NotifyType,
    private val message: String,
) {
    suspend operator fun invoke() {
        Timber.tag("BraceletLog")
        Timber.d("sendNotifications")
        val bandManager = store.bandManager
        // When there is no connection, nothing is sent and nothing is reported. CALL goes to the
        // call method, and every other type goes to the generic method along with its type.
        if (bandManager.isConnect()) {
            if (notifyType == NotifyType.CALL) {
                bandManager.sendCallNotifyInfo(message)
            } else {
                bandManager.sendOtherNotifyInfo(notifyType, message)
            }
        }
    }
}
