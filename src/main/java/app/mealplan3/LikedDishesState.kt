/*
 * Holds liked-dish history entries in a map keyed by string, empty by default.
 */
package app.mealplan3

data class LikedDishesState(
    val likedDishes: Map<String, LikedDishHistoryEntry> = emptyMap(),
)
