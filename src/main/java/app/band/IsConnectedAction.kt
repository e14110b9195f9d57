package app.band

/**
 * Asks the bracelet SDK whether a bracelet is currently connected.
 *
 * @param store The BandSdkStoreImpl instance that manages SDK operations
 */
internal class IsConnectedAction(
    private val store: BandSdkStoreImpl,
) {
    /**
     * Asks the SDK on each call; the answer is not cached here.
     */
    suspend operator fun invoke(): Boolean = store.bandManager.isConnect()
}
