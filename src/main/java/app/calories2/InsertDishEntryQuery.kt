/*
 * Inserts one dish history entry by handing it and the given connection to
 * dao.dishHistoryUpdateAdapter; it prepares no statement of its own.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity

class InsertDishEntryQuery(
    private val dao: CalorieTrackerDaoImpl,
    private val entry: CalorieTrackerDishHistoryEntity,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        dao.dishHistoryUpdateAdapter.insert(connection, entry)
    }

}
