/*
 * Inserts one CalorieTrackerAiImageRecordEntity through the DAO's aiImageInsertAdapter on
 * whichever connection the function is called with.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity

internal class DishWriteAction(private val database: CalorieTrackerDaoImpl, private val dish: CalorieTrackerAiImageRecordEntity,) : Function1<SQLiteConnection, Unit> {
	override fun invoke(connection: SQLiteConnection) {
		database.aiImageInsertAdapter.insert(connection, dish)
	}
}
