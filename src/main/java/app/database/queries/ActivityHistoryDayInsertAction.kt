/*
 * Inserts the given activity history days with the DAO's day adapter, on whichever connection the
 * caller supplies when invoking it.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.workout.ActivityHistoryDayEntity

class ActivityHistoryDayInsertAction(
    private val dao: ActivityHistoryDaoImpl,
    private val items: List<ActivityHistoryDayEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.activityHistoryDayAdapter.insert(connection, items)
    }
}
