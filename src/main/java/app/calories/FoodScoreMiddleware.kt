/*
 * Declares the food score operations the calorie tracker store calls. Every member is a suspend
 * function, so an implementation can load data or dispatch follow-up actions without blocking the
 * store's caller.
 */
package app.calories

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

/**
 * The food score screens' side of the calorie tracker store: CalorieTrackerStore hands each food
 * score action to one of these members.
 */
interface FoodScoreMiddleware {
    /**
     * This is the only member that takes a reload flag and an error type as well as the state.
     */
    suspend fun loadFoodScoreDetails(isReload: Boolean, errorType: ErrorType?, state: CalorieTrackerState)
    suspend fun onDoneClicked(state: CalorieTrackerState, isDone: Boolean)
    suspend fun onEditFoodClick(state: CalorieTrackerState)
    suspend fun onFoodScoreInfoClicked(calorieTrackerState: CalorieTrackerState)
    suspend fun onFoodScoreViewed(state: CalorieTrackerState)
    suspend fun onInfoBackClick()
    suspend fun onMacrosBalanceItemClicked(macros: Macronutrient, calorieTrackerState: CalorieTrackerState)
    suspend fun onMealPlansBannerClicked(macros: Macronutrient, state: CalorieTrackerState)
    suspend fun openFoodScore()
    suspend fun onMacroDetailsClosed(macro: Macronutrient, state: CalorieTrackerState)
    suspend fun onMacroDetailsDone(macro: Macronutrient, state: CalorieTrackerState)
}
