/*
 * Connection block that writes exactly one CustomActivityHistoryEntity on the connection it is
 * given, using the insert adapter held by the owning CustomActivityHistoryDaoImpl.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.CustomActivityHistoryEntity

internal class SingleEntryWriteAction(
    val owner: CustomActivityHistoryDaoImpl,
    val entity: CustomActivityHistoryEntity
) : (SQLiteConnection) -> Unit {
    /**
     * Passes the connection and the single entity to owner.__insertAdapterOfCustomActivityHistoryEntity.
     */
    override operator fun invoke(_connection: SQLiteConnection) {
        owner.__insertAdapterOfCustomActivityHistoryEntity.insert(_connection, entity)
    }
}
