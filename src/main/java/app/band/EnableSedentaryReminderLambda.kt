/*
 * Sends the given sedentary reminder settings to the band and returns whether the band manager
 * accepted them.
 */
package app.band

import bracelets.SitData
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSitPacket

class EnableSedentaryReminderLambda(
    private val sitConfig: SitData,
    private val store: BandSdkStoreImpl
) {
    suspend operator fun invoke(): Boolean {
        // The SitData fields are passed by position, with a constant 0 as the last argument, so
        // their order must match the packet constructor.
        return store.bandManager.setLongSit(
            ApplicationLayerSitPacket(
                sitConfig.enable,
                sitConfig.interval,
                sitConfig.startHour,
                sitConfig.endHour,
                sitConfig.endMinute,
                0
            )
        )
    }
}
