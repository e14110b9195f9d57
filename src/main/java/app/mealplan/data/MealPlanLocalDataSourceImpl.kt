/*
 * Implements the local data source by sending the three suspend calls to the database's meal plan
 * DAO, while clear instead wipes every table of that same database.
 */
package app.mealplan.data

import com.jalvivo.obvibex.datamealplan.database.MealPlansDatabase
import app.mealplan.likes.LikedDishEntity

public class MealPlanLocalDataSourceImpl(
    val database: MealPlansDatabase,
) : MealPlanLocalDataSource {

    override suspend fun saveMealPlan(dishId: String, likedAt: Long) {
        // Wraps the id and timestamp into a LikedDishEntity, the row type the DAO inserts.
        database.mealPlanDao().insertDish(LikedDishEntity(dishId, likedAt))
    }

    override suspend fun deleteMealPlan(key: String) {
        database.mealPlanDao().deleteDish(key)
    }

    override suspend fun getLikedDishesHistory(): List<LikedDishEntity> {
        return database.mealPlanDao().getLikedDishes()
    }

    override fun clear() {
        database.clearAllTables()
    }
}
