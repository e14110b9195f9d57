/*
 * Hands the whole list and the open connection to the DAO's upsertAdapter in one call and returns
 * nothing.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class InsertHeartRateSetsAction(
    private val dao: NutritionHistoryDaoImpl,
    private val dataPoints: ArrayList<*>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        dao.upsertAdapter.b(connection, dataPoints)
    }
}
