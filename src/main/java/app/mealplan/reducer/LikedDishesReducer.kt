/*
 * Reducer over a map of liked dishes keyed by dish id. FavoritesRestored replaces the map
 * wholesale. Like adds the dish with its like time. Dislike removes the id, and removing an absent
 * id leaves the map unchanged.
 */
package app.mealplan.reducer

import app.mealplan3.LikedDishEvent
import app.mealplan3.LikedDishHistoryEntry
import app.mealplan3.LikedDishesState
import kotlin.jvm.functions.Function2

class LikedDishesReducer : Function2<LikedDishesState, LikedDishEvent, LikedDishesState> {

    override fun invoke(state: LikedDishesState, action: LikedDishEvent): LikedDishesState {
        return when (action) {
            is LikedDishEvent.FavoritesRestored -> LikedDishesState(action.dishes)
            is LikedDishEvent.Like -> {
                val entry = LikedDishHistoryEntry(action.timeLikedMillis, action.dish)
                // Liking an already liked dish overwrites its entry, so the stored time becomes
                // the latest like.
                val updatedMap = state.likedDishes + (action.dish.id to entry)
                LikedDishesState(updatedMap)
            }
            is LikedDishEvent.Dislike -> {
                val updatedMap = state.likedDishes - action.dish.id
                LikedDishesState(updatedMap)
            }
            else -> state
        }
    }
}
