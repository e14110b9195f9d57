package app.mealplan.data

import com.jalvivo.obvibex.datamealplan.database.MealPlansDatabase
import app.mealplan.likes.LikedDishEntity

public class MealPlanLocalDataSourceImpl(
    val database: MealPlansDatabase,
) : MealPlanLocalDataSource {

    override suspend fun saveMealPlan(dishId: String, likedAt: Long) {
        // Stored as one LikedDishEntity pairing the dish id with its likedAt.
        database.dao().saveMealPlan(LikedDishEntity(dishId, likedAt))
    }

    override suspend fun deleteMealPlan(key: String) {
        database.dao().deleteMealPlan(key)
    }

    override suspend fun getLikedDishesHistory(): List<LikedDishEntity> {
        return database.dao().getLikedDishesHistory()
    }

    override fun clear() {
        // Goes to the database itself rather than its dao.
        database.clear()
    }
}
