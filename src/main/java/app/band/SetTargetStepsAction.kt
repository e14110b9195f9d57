package app.band

import yj2.a_2

class SetTargetStepsAction(
    private val store: BandSdkStoreImpl,
    private val targetSteps: Int
) {
    suspend operator fun invoke(): Any? {
        a_2.a.n("BraceletLog")
        a_2.a.a("setTargetSteps = targetSteps")

        // Passes targetSteps unchanged and returns the manager's result as is.
        return store.bandManager.setTargetStep(targetSteps)
    }
}
