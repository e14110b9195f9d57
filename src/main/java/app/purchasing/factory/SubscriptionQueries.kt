/*
 * Reads and appends access history rows through the purchases database's access history DAO.
 */
package app.purchasing.factory

import app.purchase.AccessHistoryEntity
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase

internal class SubscriptionQueries(private val database: PurchasesDatabase) {

    /**
     * Despite its name, this takes no id and returns the DAO's getAll result.
     */
    suspend fun findById() =
        database.accessHistoryDao().getAll()

    suspend fun saveSubscription(subscription: AccessHistoryEntity) {
        database.accessHistoryDao().insert(subscription)
    }
}
