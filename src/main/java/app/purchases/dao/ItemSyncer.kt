/*
 * Abstract purchase storage: subclasses supply the row and SKU-detail operations, and the final
 * methods below pass each PurchaseWriter call on to exactly one of them.
 */
package app.purchases.dao

import app.purchase.PurchaseEntity
import app.purchase.SkuDetailsEntity

/**
 * The purchases database's purchase DAO (PurchaseDaoImpl): purchase rows and the SKU details
 * stored per app version.
 */
internal abstract class ItemSyncer {

    abstract suspend fun deleteMockedPurchases()

    abstract suspend fun insertAllRows(purchases: List<PurchaseEntity>)

    abstract suspend fun updateItem(purchase: PurchaseEntity)

    abstract suspend fun insertSkuDetails(skuDetails: List<SkuDetailsEntity>)

    /**
     * Open, so a subclass can change how insertAll stores rows while insertAll itself stays final.
     */
    open suspend fun putPurchases(purchases: List<PurchaseEntity>) =
        insertAllRows(purchases)

    abstract suspend fun loadAll(): List<PurchaseEntity>

    /**
     * SKU details are looked up by app version; loadForDevice only forwards to this.
     */
    abstract suspend fun findByKey(appVersion: String): List<SkuDetailsEntity>

    // The names PurchaseWriter calls

    suspend fun insertSubscription() = deleteMockedPurchases()

    suspend fun loadForDevice(appVersion: String) = findByKey(appVersion)

    suspend fun insertAll(purchases: List<PurchaseEntity>) = putPurchases(purchases)

    suspend fun deleteAll(skuDetails: List<SkuDetailsEntity>) = insertSkuDetails(skuDetails)
}
