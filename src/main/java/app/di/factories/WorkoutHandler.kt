package app.di.factories

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.PatchDishesRequest
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import fitness.permissions.FitnessPermissionsUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Every call suspends, so callers need a coroutine. rules and dishes are untyped lists, so their
 * element types are not checked at compile time.
 */
interface WorkoutHandler {

    suspend fun syncPlaylists(
        rules: List<*>,
        dishes: List<*>,
        state: FitnessPermissionsUiState
    )

    /**
     * The flow's value type is nullable, so collectors must handle null.
     */
    suspend fun fetchAll(): StateFlow<Float?>

    suspend fun restoreSession(state: FitnessPermissionsUiState, key: String): Boolean

    suspend fun applyChanges(
        request: PatchDishesRequest,
        state: FitnessPermissionsUiState,
        calorieState: CalorieTrackerState
    )

    suspend fun clearAll()

    suspend fun observeState(): String?

    suspend fun submitResult(
        state: FitnessPermissionsUiState,
        entry: CalorieTrackerEntry.Dish,
        dish: CalorieTrackerDish
    ): Boolean
}
