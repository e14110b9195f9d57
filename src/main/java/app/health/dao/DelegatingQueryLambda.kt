/*
 * Runs one of two batch inserts on the SQLiteConnection passed as the receiver, chosen by case.
 * Case 0 hands the list to StepsDaoImpl's insertAdapter, and any other value hands it to
 * WorkoutHistoryDaoImpl's.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.dao.WorkoutHistoryDaoImpl

internal class DelegatingQueryLambda(
    private val param2: Any,
    private val param1: List<*>,
    private val case: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        return when (case) {
            0 -> {
                val dao = param2 as StepsDaoImpl
                // The list cast is unchecked, so element types are not verified here. A wrong dao
                // or receiver type throws ClassCastException.
                val entities = param1 as List<HealthEntity>
                val conn = receiver as SQLiteConnection
                dao.insertAdapter.f(conn, entities)
            }
            else -> {
                val dao = param2 as WorkoutHistoryDaoImpl
                val entities = param1 as List<WorkoutHistoryDto>
                val conn = receiver as SQLiteConnection
                dao.insertAdapter.f(conn, entities)
            }
        }
    }
}
