/*
 * Fills a map from date text to activity lists by calling readActivitiesByDates on a connection
 * fixed when the action is built.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData

class FillRelatedMapAction(
    private val dao: ActivityHistoryDaoImpl,
    private val connection: SQLiteConnection,
) : (ArrayMap<String, MutableList<WorkoutActivityData>>) -> Unit {
    /**
     * The passed map itself is filled in place, and nothing is returned.
     */
    override fun invoke(map: ArrayMap<String, MutableList<WorkoutActivityData>>) {
        dao.readActivitiesByDates(connection, map)
    }
}
