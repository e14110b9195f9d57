package purchase.flow

/**
 * Loads the purchase values kept on the device while billing is unavailable (the store's
 * "loadLocalPurchaseValues" state). Written from its one call.
 */
interface LocalPurchaseValuesMiddleware {
    suspend fun handle()
}
