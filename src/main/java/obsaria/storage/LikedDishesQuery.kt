/*
 * Reads every LikedMealPlanDish row into a LikedDishEntity; getLikedDishes runs it as a read-only
 * operation.
 */
package obsaria.storage

import androidx.sqlite.SQLiteConnection
import app.mealplan.likes.LikedDishEntity

class LikedDishesQuery : (SQLiteConnection) -> List<LikedDishEntity> {

    override fun invoke(connection: SQLiteConnection): List<LikedDishEntity> {
        val sql = "\n        SELECT `LikedMealPlanDish`.`dish_id` AS `dish_id`, `LikedMealPlanDish`.`liked_at` AS `liked_at` FROM LikedMealPlanDish \n    "
        val statement = connection.prepare(sql)

        try {
            val result = ArrayList<LikedDishEntity>()
            // step returns false after the last row, so an empty table yields an empty list.
            while (statement.step()) {
                // Column indexes follow the SELECT order and start at 0: 0 is dish_id and 1 is
                // liked_at.
                val dishId = statement.getText(0)
                val likedAt = statement.getLong(1)
                result.add(LikedDishEntity(dishId, likedAt))
            }
            return result
        } finally {
            // Closing in finally releases the statement even if reading a row throws.
            statement.close()
        }
    }
}
