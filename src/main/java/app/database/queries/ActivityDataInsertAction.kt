/*
 * Inserts a list of workout activity data rows through the DAO's activity data adapter, using the
 * connection passed in.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.workout.WorkoutActivityDataEntity

class ActivityDataInsertAction(
    private val dao: ActivityHistoryDaoImpl,
    private val items: ArrayList<WorkoutActivityDataEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.activityDataAdapter.insert(connection, items)
    }
}
