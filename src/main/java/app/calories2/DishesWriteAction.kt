/*
 * Upserts a list of CalorieTrackerDishServingEntity rows through the DAO's dishUpsertHelper on the
 * connection supplied at call time.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection

internal class DishesWriteAction(
    private val database: CalorieTrackerDaoImpl,
    private val items: List<CalorieTrackerDishServingEntity>,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        database.dishUpsertHelper.upsert(connection, items)
    }
}
