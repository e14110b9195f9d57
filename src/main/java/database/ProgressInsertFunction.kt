/*
 * Inserts a list of progress sessions over a supplied SQLite connection by passing the whole list
 * to the DAO's insert adapter.
 */
package database

import androidx.sqlite.SQLiteConnection
import kotlin.Function1

internal class ProgressInsertFunction(
    private val dao: ProgressSessionDaoImpl,
    private val sessions: ArrayList<ProgressSessionEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertIgnoreAdapter.insert(connection, sessions)
    }
}
