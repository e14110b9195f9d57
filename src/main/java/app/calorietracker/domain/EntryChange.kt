/*
 * Describes one change to a logged entry as Add, Update or Remove, with each variant narrowing
 * entry to CalorieTrackerEntry.Dish.
 */
package app.calorietracker.domain

sealed interface EntryChange {
    val entry: CalorieTrackerEntry

    data class Add(
        override val entry: CalorieTrackerEntry.Dish,
    ) : EntryChange

    data class Update(
        override val entry: CalorieTrackerEntry.Dish,
    ) : EntryChange

    data class Remove(
        override val entry: CalorieTrackerEntry.Dish,
    ) : EntryChange
}
