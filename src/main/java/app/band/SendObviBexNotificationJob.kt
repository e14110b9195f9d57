/*
 * When connected, sends custom notification text to the band. A packet set to SUPPORT_OPEN is
 * applied first, then the message is sent. When disconnected, nothing happens.
 */
package app.band

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerCustomNotifyPacket
import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus

class SendObviBexNotificationJob(
    private val store: BandSdkStoreImpl,
    private val message: String
) {
    suspend fun run() {
        if (store.bandManager.isConnect()) {
            val customNotifyPacket = ApplicationLayerCustomNotifyPacket()
            customNotifyPacket.setBus(DeviceFunctionStatus.SUPPORT_OPEN)
            store.bandManager.setCustomNotify(customNotifyPacket)
            store.bandManager.sendCustomNotify(message)
        }
    }
}
