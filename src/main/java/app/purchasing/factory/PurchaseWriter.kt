/*
 * Wraps the purchases database's purchase DAO and its table clearing. The injected ScreenItem's
 * imageUrl is the only filter, used when fetching rows for the device. clearAll empties every
 * table in the database, not only purchase rows.
 */
package app.purchasing.factory

import app.purchase.PurchaseEntity
import app.purchase.SkuDetailsEntity
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase

internal class PurchaseWriter(
        private val database: PurchasesDatabase,
        private val deviceManager: ScreenItem
) {

    fun clearAll() {
        database.clearAllTables()
    }

    suspend fun insertSubscription() {
            database.purchaseDao().insertSubscription()
    }

    suspend fun loadAll() =
            database.purchaseDao().loadAll()

    /**
     * The filter value is read from deviceManager.imageUrl on each call, so the rows returned
     * follow that property's value at call time.
     */
    suspend fun fetchForDevice() =
            database.purchaseDao().loadForDevice(deviceManager.imageUrl)

    suspend fun insertAll(entities: List<PurchaseEntity>) {
            database.purchaseDao().insertAll(entities)
    }

    suspend fun deleteAll(entities: List<SkuDetailsEntity>) {
            database.purchaseDao().deleteAll(entities)
    }
}
