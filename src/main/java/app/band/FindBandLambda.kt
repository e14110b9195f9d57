/*
 * Turns on the band's immediate alert and returns the band manager's Boolean result.
 */
package app.band

class FindBandLambda(
    private val store: BandSdkStoreImpl
) {
    suspend operator fun invoke(): Boolean {
        return store.bandManager.enableImmediateAlert(true)
    }
}
