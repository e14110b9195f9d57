package app.health.dao

import app.sqlite.b_2

class UpdateDataPointsAction(
    private val dao: NutritionHistoryDaoImpl,
    private val dataPoints: ArrayList<*>
) : (b_2) -> Any? {

    override fun invoke(connection: b_2): Any? {
        // Hands the whole list to insertAdapter.f in one call and returns its result unchanged.
        return dao.insertAdapter.f(connection, dataPoints)
    }
}
