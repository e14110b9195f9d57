/*
 * Loads purchases info, and syncs either all purchases or a single product by id.
 */
package purchase.flow

interface PurchasesInfoRepository {
    suspend fun loadPurchasesInfo()
    suspend fun syncPurchases(needsSyncUntracked: Boolean)
    suspend fun syncProduct(productId: String)
}
