package app.band

import yj2.a_2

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
        a_2.a.n("BraceletLog")
        a_2.a.a("setScreenLightLevel screenLightLevel = $level")
        store.bandManager.settingScreenLight(level)
    }
}
