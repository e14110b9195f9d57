package database

import app.sqlite.b_2
import kotlin.Function1

/**
 * Inserts every session in one call through dao.insertIgnoreAdapter on the given connection.
 */
internal class ProgressInsertFunction(
    private val dao: ProgressSessionDaoImpl,
    private val sessions: ArrayList<ProgressSessionEntity>
) : Function1<b_2, Unit> {
    override fun invoke(connection: b_2) {
        dao.insertIgnoreAdapter.insert(connection, sessions)
    }
}
