/*
 * Inserts one entity through the DAO's shared insertion adapter; its INSERT OR REPLACE overwrites
 * any conflicting row.
 */
package obsaria.storage

import androidx.sqlite.SQLiteConnection
import app.mealplan.likes.LikedDishEntity

class InsertDishCallback(
    private val dao: LikedMealPlanDishDaoImpl,
    private val entity: LikedDishEntity,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        dao.__insertAdapterOfLikedDishEntity.insert(connection, entity)
    }
}
