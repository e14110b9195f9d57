/*
 * Groups dish history entries with servings, dishes and entry changes not yet synced.
 */
package app.calorietracker.domain

public data class CalorieTrackerAggregatedHistory(
    val historyEntries: List<CalorieTrackerEntry.Dish>,
    val servings: List<CalorieTrackerServing>,
    val dishes: List<CalorieTrackerDish>,
    val unsyncedEntries: List<EntryChange>,
)
