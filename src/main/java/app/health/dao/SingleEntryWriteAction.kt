package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.CustomActivityHistoryEntity

internal class SingleEntryWriteAction(
    val owner: CustomActivityHistoryDaoImpl,
    val entity: CustomActivityHistoryEntity
) : (SQLiteConnection) -> Unit {
    /**
     * Passes the connection and the single entity to owner.insertAdapter.
     */
    override operator fun invoke(_connection: SQLiteConnection) {
        owner.insertAdapter.d(_connection, entity)
    }
}
