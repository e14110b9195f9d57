/*
 * Invokable action that logs a debug line, then sends a fixed step target through the store's band
 * manager and returns its result.
 */
package app.band

import timber.log.Timber

class SetTargetStepsAction(
    private val store: BandSdkStoreImpl,
    private val targetSteps: Int
) {
    suspend operator fun invoke(): Any? {
        Timber.tag("BraceletLog")
        Timber.d("setTargetSteps = targetSteps")

        return store.bandManager.setTargetStep(targetSteps)
    }
}
