package app.health.dao

import app.sqlite.b_2

class InsertSessionsAction(
    private val dao: StepsDataPointDaoImpl,
    private val sessions: ArrayList<*>
) : (b_2) -> Unit {

    override fun invoke(connection: b_2) {
        // Passes the whole sessions list to dailyStatsUpsertAdapter.b in one call.
        dao.dailyStatsUpsertAdapter.b(connection, sessions)
    }
}
