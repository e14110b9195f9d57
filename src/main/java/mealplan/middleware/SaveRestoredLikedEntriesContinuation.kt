/*
 * Rebuilds liked-dish history by joining restored entries with a freshly loaded dish list, then
 * dispatches it through the owning middleware. Entries whose dish is absent from the fresh list
 * are dropped.
 */
package mealplan.middleware

import app.mealplan.LikedDishEntry
import app.mealplan.MealPlanDish
import app.mealplan3.LikedDishEvent
import app.mealplan3.LikedDishHistoryEntry

internal class SaveRestoredLikedEntriesContinuation(
    private val restoredEntries: List<LikedDishEntry>,
    private val owner: LikedDishMiddlewareImpl,
) {
    suspend operator fun invoke(freshDishes: List<MealPlanDish>) {
        val dishById = freshDishes.associateBy { it.id }
        // Keyed by dish id, so when two entries share an id the later one replaces the earlier.
        val hydratedEntries = restoredEntries.mapNotNull { entry ->
            dishById[entry.dishId]?.let {
                entry.dishId to LikedDishHistoryEntry(entry.likedAtMillis, it)
            }
        }.toMap()
        owner.actionsDispatcher(LikedDishEvent.FavoritesRestored(hydratedEntries))
    }
}
