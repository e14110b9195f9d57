/*
 * Wraps a list of muscle-mass entities as a connection callback that upserts them all through the
 * owner's upsert adapter in one call.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.MuscleMassHistoryEntity

internal class ListWriteFunction(
    private val owner: MuscleMassHistoryDaoImpl,
    private val recordsList: ArrayList<MuscleMassHistoryEntity>,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        owner.__upsertAdapterOfMuscleMassHistoryEntity.upsert(_connection, recordsList)
    }
}
