/*
 * Upserts the given entries through writer's upsertAdapter on the connection it receives, as one
 * database action block.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class SleepWriteAction(
    private val writer: FenmeToDaoImpl,
    private val entries: ArrayList<UpsertableHealthEntity>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        writer.upsertAdapter.upsert(connection, entries)
    }
}
