/*
 * Sends the band a sleep-adjust packet built from the configured sleep start and end, with a fixed
 * third argument of 5.
 */
package app.band

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSleepAdjustPacket

class SetSleepTimeLambda(
    private val sleepStart: Int,
    private val sleepEnd: Int,
    private val store: BandSdkStoreImpl,
) {
    suspend operator fun invoke() = run {
        val sleepAdjust = ApplicationLayerSleepAdjustPacket(sleepStart, sleepEnd, 5)
        store.bandManager.settingSleepAdjust(sleepAdjust)
    }
}
