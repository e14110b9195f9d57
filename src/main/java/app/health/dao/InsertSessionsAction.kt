/*
 * Hands the whole list and the connection to the DAO's dailyStatsUpsertAdapter in one call,
 * returning nothing.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

internal class InsertSessionsAction(
    private val dao: StepsDataPointDaoImpl,
    private val sessions: ArrayList<*>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        dao.dailyStatsUpsertAdapter.b(connection, sessions)
    }
}
