package app.calories

import app.calorietracker.domain.CalorieTrackerMacrosGoal
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

/**
 * Mixes plain and suspend members. The suspend ones (feature sync, unit, macros, goal and cuisine
 * changes, onAction) must be called from a coroutine.
 */
interface CalorieSearchCallbacks {
    fun onSummaryVisibilityChanged(isVisible: Boolean)
    fun onMealSelected(position: Int)
    fun onRecentMealsRequested()
    fun onSuggestionsRequested()
    fun onMacronutrientSelected(macronutrient: Macronutrient)
    suspend fun onFeatureSyncRequested()
    suspend fun onCalorieUnitChanged(calorieUnit: CalorieUnit)
    suspend fun onMacrosUpdated(
        proteins: Double,
        fats: Double,
        state: CaloriesState,
        focusState: FocusLoadState,
        isLiteVersion: Boolean,
    )

    /**
     * Gets both the current and the updated goal, so the previous value is at hand without reading
     * state.
     */
    suspend fun onMacrosGoalChanged(
        currentMacrosGoal: CalorieTrackerMacrosGoal,
        updatedMacrosGoal: CalorieTrackerMacrosGoal,
    )

    suspend fun onCuisineSelectionChanged(cuisine: CuisineType, isSelected: Boolean)
    fun onAiSearchStarted()
    fun onAiSearchStopped()
    fun onCuisineSelected(cuisine: CuisineType)
    fun onManualSearchStarted()
    fun onManualSearchStopped()
    fun onSearchRetried()
    fun onSearchCleared()
    fun onAiSummaryRequested()
    fun onAiSummaryDismissed()
    suspend fun onAction()
    /**
     * Takes the same focus and lite-version pair as onMacrosUpdated and onFendaDexChanged.
     */
    fun onStateUpdated(state: CaloriesState, focusState: FocusLoadState, isLiteVersion: Boolean)
    fun onFendaDexChanged(focusState: FocusLoadState, isLiteVersion: Boolean)

    suspend fun completeOnboarding(unit: CalorieUnit)
    suspend fun discardChanges(total: Int)
    suspend fun editMacros(macronutrient: Macronutrient)
    suspend fun onCalorieSettingsClicked(state: Boolean)
    suspend fun onCalorieSettingsGoalClicked()
    suspend fun onMacrosDiscardChangesCancelled()
    suspend fun onMacrosDiscardChangesConfirmed()
    suspend fun onMacrosRestoreDefaultsCancelled()
    suspend fun onMacrosRestoreDefaultsClicked()
    suspend fun onMacrosSettingsClicked()
    suspend fun onRestoreDefaultsCancelled()
    suspend fun onRestoreDefaultsClicked()
    suspend fun onRestoreDefaultsConfirmed()
    suspend fun onSettingsInfoViewed()
    suspend fun onUnitClicked()
    suspend fun restoreDefaultMacros()
    suspend fun saveMacrosGoal(macrosGoal: CalorieTrackerMacrosGoal, previousGoal: CalorieTrackerMacrosGoal)
    suspend fun submitFocusSelection(currentFeature: FocusLoadState, aiMealScannerFeatureFlag: Boolean)
    suspend fun updateMacros(nutritionSummary: CaloriesState, fendaDexState: FocusLoadState, shouldShowAiCalorieTracker: Boolean)
    suspend fun changeCuisine(cuisine: CuisineType, isChanged: Boolean)
    suspend fun syncMealEntries(calories: Double, deltaFromPrevious: Int, summary: CaloriesState, currentFeature: FocusLoadState, aiMealScannerFeatureFlag: Boolean)
    suspend fun selectCuisine(cuisine: CuisineType)
}
