/*
 * Wraps a batch insert of custom activity items as a function of a connection. It hands the whole
 * list to the owner's insert adapter in one call.
 */
package app.health.dao

import app.health.entities.CustomActivityHistoryEntity

import androidx.sqlite.SQLiteConnection

/**
 * Lambda inserting an [Iterable] of custom-activity records.
 */
internal class IterableInsertAction(

    private val owner: CustomActivityHistoryDaoImpl,
    private val items: List<CustomActivityHistoryEntity>,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        owner.__insertAdapterOfCustomActivityHistoryEntity.insert(connection, items)
    }
}
