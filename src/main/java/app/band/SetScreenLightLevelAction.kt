package app.band

import timber.log.Timber

/**
 * Sets the brightness level of the bracelet's screen and returns the SDK result.
 *
 * @param level The brightness level
 * @param store The underlying BandSdkStoreImpl for executing the operation
 */
internal class SetScreenLightLevelAction(
    private val level: Int,
    private val store: BandSdkStoreImpl,
) {
    /**
     * run returns whatever settingScreenLight returns; level is passed on without a range check.
     */
    suspend operator fun invoke() = run {
        Timber.tag("BraceletLog")
        Timber.d("setScreenLightLevel screenLightLevel = $level")
        store.bandManager.settingScreenLight(level)
    }
}
