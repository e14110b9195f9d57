/*
 * Suspending contract for storing one access-history entry and reading back every stored entry.
 */
package app.storage.dao

import app.purchase.AccessHistoryEntity

internal interface AccessHistoryDao {
    suspend fun insert(entry: AccessHistoryEntity)
    suspend fun getAll(): List<AccessHistoryEntity>
}
