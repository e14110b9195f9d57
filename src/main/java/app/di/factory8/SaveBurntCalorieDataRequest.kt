package app.di.factory8

import app.health.model.BurntCaloriesHistoryEntry

/**
 * A burnt calorie entry to store, and whether it may also be written to Health Connect.
 */
data class SaveBurntCalorieDataRequest(
    val entry: BurntCaloriesHistoryEntry,
    val canWriteBurntCalories: Boolean,
)
