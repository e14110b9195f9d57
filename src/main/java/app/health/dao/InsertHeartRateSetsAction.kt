package app.health.dao

import app.sqlite.b_2

class InsertHeartRateSetsAction(
    private val dao: NutritionHistoryDaoImpl,
    private val dataPoints: ArrayList<*>
) : (b_2) -> Unit {

    override fun invoke(connection: b_2) {
        // Passes the whole dataPoints list to upsertAdapter.b in one call.
        dao.upsertAdapter.b(connection, dataPoints)
    }
}
