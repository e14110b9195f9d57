/*
 * Returns the band manager's battery reading as is, without a connection check.
 */
package app.band

class RequestBatteryLevelJob(
    private val store: BandSdkStoreImpl
) {
    suspend fun run(): Any? {
        return store.bandManager.readBatteryLevel()
    }
}
