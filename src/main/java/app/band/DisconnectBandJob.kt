/*
 * Delegates disconnecting to the store's DFU adapter; nothing else is done.
 */
package app.band

class DisconnectBandJob(
    private val store: BandUpdateSdkStoreImpl
) {
    suspend fun run() {
        store.dfuAdapter.disconnect()
    }
}
