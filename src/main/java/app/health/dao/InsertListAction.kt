/*
 * Upserts a list of BodyFatHistoryEntity rows through the owner's upsertion adapter, on the
 * connection it is given, without opening a transaction of its own.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.BodyFatHistoryEntity

internal class InsertListAction(
    private val owner: BodyFatDaoImpl,
    private val items: ArrayList<BodyFatHistoryEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        owner.`__upsertionAdapterOfBodyFatHistoryEntity`.upsert(connection, items)
    }
}
