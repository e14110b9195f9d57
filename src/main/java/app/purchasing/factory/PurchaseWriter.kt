package app.purchasing.factory

import app.purchase.AccessHistoryEntity
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase

class PurchaseWriter(
        private val database: PurchasesDatabase,
        private val deviceManager: ScreenItem
) {

    /**
     * Unlike the other methods this is not a suspend function, so it runs on the caller's thread.
     */
    fun clearAll() {
        database.clearAllTables()
    }

    suspend fun insertSubscription() {
            database.purchaseDao().insertSubscription()
    }

    suspend fun loadAll() =
            database.purchaseDao().loadAll()

    /**
     * Filters by deviceManager.getImageUrl, which is read again on every call.
     */
    suspend fun fetchForDevice() =
            database.purchaseDao().loadForDevice(deviceManager.getImageUrl())

    suspend fun insertAll(entities: List<AccessHistoryEntity>) {
            database.purchaseDao().insertAll(entities)
    }

    suspend fun deleteAll(entities: List<AccessHistoryEntity>) {
            database.purchaseDao().deleteAll(entities)
    }
}
