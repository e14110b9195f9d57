/*
 * Forwards the enabled flag and value to setHRVRmssd and returns its result.
 */
package app.band

class SetHrvMeasurementSuspend(
    private val bandSdk: BandSdkStoreImpl,
    private val enabled: Boolean,
    private val value: Int
) {
    suspend fun invoke(): Any {
        return bandSdk.getBandManager().setHRVRmssd(enabled, value)
    }
}
