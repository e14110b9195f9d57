/*
 * Declares the suspending storage operations for purchase entities that a concrete subclass must
 * supply. insertAll can be overridden and by default passes the list straight to insertAllRows.
 */
package app.storage.dao

import app.purchase.PurchaseEntity

internal abstract class AbstractDao {
    abstract suspend fun insertAllRows(items: List<PurchaseEntity>)

    open suspend fun insertAll(items: List<PurchaseEntity>) =
        insertAllRows(items)

    abstract suspend fun updateItem(item: PurchaseEntity)

    abstract suspend fun deleteItems(items: List<PurchaseEntity>)

    abstract suspend fun clearAll(): Unit

    abstract suspend fun loadAll(): List<PurchaseEntity>

    abstract suspend fun findByKey(key: String): PurchaseEntity?
}
