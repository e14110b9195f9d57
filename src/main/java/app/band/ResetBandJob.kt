/*
 * Logs the request, then returns the band manager's reset-request result without a connection
 * check.
 */
package app.band

class ResetBandJob(
    private val store: BandSdkStoreImpl
) {
    suspend fun run(): Any? {
        val logger = Logger2.tree
        logger.tag("BraceletLog")
        logger.d("resetBand")
        return store.bandManager.sendResetRequest()
    }
}
