/*
 * Calls the band manager's sendEnterSilenceModel with argument 0 and returns its result.
 */
package app.band

class SilenceOtaModelLambda(
    private val store: BandSdkStoreImpl
) {
    suspend operator fun invoke() = store.bandManager.sendEnterSilenceModel(0)
}
