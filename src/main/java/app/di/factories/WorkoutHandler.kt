/*
 * A contract of suspending calorie tracker operations. Whole lists of dish entries and dishes are
 * synced together, while a single entry is submitted with its dish. Patches carry a
 * PatchDishesRequest with the current CalorieTrackerState. Most calls also take the fitness
 * permissions UI state; fetchAll, clearAll and observeState take nothing.
 */
package app.di.factories

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.PatchDishesRequest
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import fitness.permissions.FitnessPermissionsUiState

/**
 * Every call suspends, so callers need a coroutine.
 */
interface WorkoutHandler {

    suspend fun syncPlaylists(
        rules: List<CalorieTrackerEntry.Dish>,
        dishes: List<CalorieTrackerDish>,
        state: FitnessPermissionsUiState
    )

    suspend fun fetchAll()

    suspend fun restoreSession(state: FitnessPermissionsUiState, key: String)

    suspend fun applyChanges(
        request: PatchDishesRequest,
        state: FitnessPermissionsUiState,
        calorieState: CalorieTrackerState
    )

    suspend fun clearAll()

    suspend fun observeState()

    suspend fun submitResult(
        state: FitnessPermissionsUiState,
        entry: CalorieTrackerEntry.Dish,
        dish: CalorieTrackerDish
    )
}
