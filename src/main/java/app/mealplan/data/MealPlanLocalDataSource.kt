/*
 * Declares local storage of liked dishes: suspend save, delete by key and history listing, plus a
 * non-suspending clear.
 */
package app.mealplan.data

import app.mealplan.likes.LikedDishEntity

public interface MealPlanLocalDataSource {

    public suspend fun saveMealPlan(dishId: String, likedAt: Long)

    public suspend fun deleteMealPlan(key: String)

    public suspend fun getLikedDishesHistory(): List<LikedDishEntity>

    public fun clear()
}
