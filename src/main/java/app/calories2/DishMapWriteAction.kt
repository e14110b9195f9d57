/*
 * Wraps fillDishes so a caller holding only a LongSparseArray of dish ids can have it filled using
 * the connection fixed at construction.
 */
package app.calories2

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

internal class DishMapWriteAction(
    private val database: CalorieTrackerDaoImpl,
    private val connection: SQLiteConnection,
) : Function1<LongSparseArray<DishWithServings?>, Unit> {
    override fun invoke(map: LongSparseArray<DishWithServings?>) {
        database.fillDishes(connection, map)
    }
}
