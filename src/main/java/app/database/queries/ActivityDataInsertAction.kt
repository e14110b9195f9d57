package app.database.queries

import androidx.sqlite.SQLiteConnection

/**
 * Inserts the activity entries in items through the DAO adapter.
 */
class ActivityDataInsertAction(
    private val dao: ActivityHistoryDaoImpl,
    private val items: ArrayList<ActivityDbEntry>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.activityDataInsertAdapter.insertList(connection, items)
    }
}
