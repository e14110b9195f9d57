/*
 * Passes the list and the connection to the DAO's insertAdapter and returns whatever that call
 * returns, unchanged.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class UpdateDataPointsAction(
    private val dao: NutritionHistoryDaoImpl,
    private val dataPoints: ArrayList<*>
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? {
        return dao.insertAdapter.f(connection, dataPoints)
    }
}
