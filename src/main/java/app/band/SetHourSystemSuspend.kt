/*
 * Logs the hour flag under a one-shot Timber tag, which must come before the log call, then
 * returns setHourSystem's result.
 */
package app.band

import timber.log.Timber

/** Logs and applies the band's 12/24-hour setting. */
class SetHourSystemSuspend(
    private val bandSdk: BandSdkStoreImpl,
    private val is24Model: Boolean
) {
    suspend fun invoke(): Any {
        Timber.tag("BraceletLog")
        Timber.d("setHourSystem is24Model = $is24Model")
        return bandSdk.getBandManager().setHourSystem(is24Model)
    }
}
