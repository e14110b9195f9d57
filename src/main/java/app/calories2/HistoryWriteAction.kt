/*
 * Hands the history entries to the DAO's aiImageDeleteAdapter.delete call on the connection the
 * function is invoked with.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity

internal class HistoryWriteAction(
    private val database: CalorieTrackerDaoImpl,
    private val entries: ArrayList<CalorieTrackerDishHistoryEntity>,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        database.aiImageDeleteAdapter.delete(connection, entries)
    }
}
