/*
 * Logs the requested screen-light duration, then passes it to the band manager and returns the
 * manager's result.
 */
package app.band

import timber.log.Timber

class SetScreenLightDurationCoroutine(val duration: Int, val service: BandSdkStoreImpl) {

    suspend operator fun invoke(): Any? {
        Timber.tag("BraceletLog")
        Timber.d("setScreenLightDuration duration = $duration")
        return service.bandManager.settingScreenLightDuration(duration)
    }
}
