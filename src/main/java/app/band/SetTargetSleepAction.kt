/*
 * Invokable action that passes a fixed sleep target to the store's band manager.
 */
package app.band

class SetTargetSleepAction(
    private val store: BandSdkStoreImpl,
    private val targetSleep: Int
) {
    suspend operator fun invoke() = store.bandManager.setTargetSleep(targetSleep)
}
