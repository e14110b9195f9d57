/*
 * Models the calorie tracker's screen state as either an empty starting value or a loaded
 * snapshot. The snapshot holds today's dish entries, lookup maps, search and edit sub-states,
 * goals, sync status and local changes that have not been synced.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.EntryChange
import app.calories.CalorieTrackerSearchState
import app.calories.EditMealState
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

/**
 * Closed hierarchy, so a when over it is exhaustive with only the Initial and Loaded branches.
 */
sealed class CalorieTrackerState {
    /**
     * Carries no data, so readers must check for Loaded before reaching any tracker field.
     */
    data object Initial : CalorieTrackerState()
    /**
     * The two getters below are computed on each read from loggingInProgress and dishes, so they
     * always match those fields, even after copy() changes them.
     */
    data class Loaded(
        val viewSource: CalorieTrackerViewSource,
        val todayHistoryEntries: List<CalorieTrackerEntry.Dish>,
        val dishes: Map<Int, CalorieTrackerDish>,
        val servings: Map<Long, CalorieTrackerServing>,
        val searchState: CalorieTrackerSearchState,
        val editMealState: EditMealState?,
        val macrosGoal: CalorieTrackerMacrosGoal,
        val calorieUnit: CalorieUnit,
        val customCaloriesGoal: Calories?,
        val selectedCuisine: CuisineType,
        val remoteEntriesSyncStatus: CalorieTrackerSyncStatus,
        val loggingInProgress: Boolean,
        val localUnsyncedEntries: Map<String, EntryChange>,
        val mealTypeImages: Map<CalorieTrackerMealType, String>,
        val foodScoreState: FoodScoreState,
    ) : CalorieTrackerState() {
        /** Dishes are being logged (the AI summary's mapper reads it under this name). */
        val isProcessing: Boolean get() = loggingInProgress

        /** The loaded dishes by id (the food score mapping's name for them). */
        val dishesById: Map<Int, CalorieTrackerDish> get() = dishes
    }
}
