/*
 * Defines liked-dish actions under PlanAction: liking or disliking a dish with its source and
 * optional day id, and restoring favorites into dishes keyed by string.
 */
package app.mealplan3

import app.mealplan.MealPlanDish
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import redux.UiEffect

sealed class LikedDishEvent : PlanAction() {
    data class Dislike(
        val source: LikedDishSource,
        val dish: MealPlanDish,
        val dayId: String?,
    ) : LikedDishEvent()

    data class Like(
        val source: LikedDishSource,
        val dish: MealPlanDish,
        val timeLikedMillis: Long,
        val dayId: String?,
    ) : LikedDishEvent(), UiEffect

    data class FavoritesRestored(
        val dishes: Map<String, LikedDishHistoryEntry>,
    ) : LikedDishEvent()

    data object RestoreFavorites : LikedDishEvent()
}
