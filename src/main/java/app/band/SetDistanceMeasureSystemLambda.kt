/*
 * Logs the unit choice and sends it to the band, returning the band manager's Boolean result.
 */
package app.band

import timber.log.Timber

class SetDistanceMeasureSystemLambda(
    private val isMetric: Boolean,
    private val store: BandSdkStoreImpl,
) {
    suspend operator fun invoke(): Boolean {
        // Timber.tag applies only to the next log call, so it must stay directly above Timber.d.
        Timber.tag("BraceletLog")
        Timber.d("setDistanceMeasureSystem isMetric = $isMetric")
        return store.bandManager.settingUnitSystem(isMetric)
    }
}
