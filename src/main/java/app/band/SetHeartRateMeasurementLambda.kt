/*
 * Forwards enabled and hr unchanged to setContinueHrp and returns the band manager's Boolean
 * result.
 */
package app.band

class SetHeartRateMeasurementLambda(
    private val store: BandSdkStoreImpl,
    private val enabled: Boolean,
    private val hr: Int
) {
    suspend operator fun invoke(): Boolean {
        return store.bandManager.setContinueHrp(enabled, hr)
    }
}
