/*
 * Stops an ongoing scan through the store's band manager.
 */
package app.band

fun stopScan(store: BandSdkStoreImpl) {
    store.bandManager.stopScan()
}
