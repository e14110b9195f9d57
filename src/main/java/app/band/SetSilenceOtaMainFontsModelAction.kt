package app.band

/**
 * Puts the bracelet into the silent OTA main fonts mode.
 *
 * @param store The BandSdkStoreImpl instance that manages SDK operations
 */
internal class SetSilenceOtaMainFontsModelAction(
    private val store: BandSdkStoreImpl,
) {
    // 1 selects the silent OTA main fonts mode
    suspend operator fun invoke() =
        store.bandManager
            .sendEnterSilenceModel(1)
}
