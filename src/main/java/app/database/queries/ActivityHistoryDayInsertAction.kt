package app.database.queries

import androidx.sqlite.SQLiteConnection

/**
 * Inserts the list of history day entries through the DAO adapter.
 */
class ActivityHistoryDayInsertAction(
    private val dao: ActivityHistoryDaoImpl,
    private val items: List<ActivityHistoryDayDbEntry>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.activityHistoryDayInsertAdapter.insertList(connection, items)
    }
}
