package app.mealplan.likes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One liked meal-plan dish. The table and column names must match the SQL in MealPlansOpenDelegate
 * and the queries of LikedMealPlanDishDaoImpl.
 */
@Entity(tableName = "LikedMealPlanDish")
data class LikedDishEntity(
    @PrimaryKey
    @ColumnInfo(name = "dish_id")
    val dishId: String,
    @ColumnInfo(name = "liked_at")
    val likedAt: Long,
)
