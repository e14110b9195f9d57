/*
 * These are the calorie search callbacks. The abstract members are handlers that an implementation
 * must supply. The default members take calls under other names and each forwards to exactly one
 * handler. The defaults hold no state and keep positional argument order, so a handler's signature
 * can't change without also changing every default that forwards to it. Only syncMealEntries
 * converts its arguments before forwarding.
 */
package app.calories

import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

interface CalorieSearchCallbacks {
    fun onSummaryVisibilityChanged(isVisible: Boolean)
    fun onMealSelected(position: Int)
    fun onRecentMealsRequested()
    fun onSuggestionsRequested()
    fun onMacronutrientSelected(macronutrient: Macronutrient)
    /**
     * Members marked suspend can only be called from a coroutine. The suspend defaults below can
     * still forward to the plain handlers.
     */
    suspend fun onFeatureSyncRequested()
    suspend fun onCalorieUnitChanged(calorieUnit: CalorieUnit)
    suspend fun onMacrosUpdated(
        proteins: Double,
        fats: Double,
        state: CaloriesState,
        focusState: FocusLoadState,
        isLiteVersion: Boolean,
    )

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


    // The settings middleware's own handlers (its names; the members above and the store's calls
    // below reach them by meaning).
    suspend fun saveCuisineType(cuisine: CuisineType, isSaved: Boolean)
    suspend fun onCalorieSettingsUpdated(caloriesState: CaloriesState, focusState: FocusLoadState, fromHome: Boolean)
    suspend fun restoreDefaults()
    suspend fun dailyGoalSaveClicked(kcal: Calories, calorieDelta: Double, state: CaloriesState, focusState: FocusLoadState, fromSettings: Boolean)
    suspend fun saveMacros(macros: CalorieTrackerMacrosGoal, previous: CalorieTrackerMacrosGoal)
    suspend fun saveCalorieUnit(unit: CalorieUnit)
    suspend fun openCalorieSettingsFromFocus(focusState: FocusLoadState, fromHome: Boolean)
    suspend fun restoreDefaultsAndReload()

    // The store's calls (reduxcore.calories effects), each passed to the handler of its meaning.
    suspend fun completeOnboarding(unit: CalorieUnit) = saveCalorieUnit(unit)
    /**
     * The total is passed through unchanged as onMealSelected's position. Nothing here checks its
     * range, so any Int reaches the handler, including a negative one.
     */
    suspend fun discardChanges(total: Int) = onMealSelected(total)
    suspend fun editMacros(macronutrient: Macronutrient) = onMacronutrientSelected(macronutrient)
    /**
     * The Boolean is forwarded unchanged and becomes the new summary visibility.
     */
    suspend fun onCalorieSettingsClicked(state: Boolean) = onSummaryVisibilityChanged(state)
    suspend fun onCalorieSettingsGoalClicked() = onRecentMealsRequested()
    suspend fun onMacrosDiscardChangesCancelled() = onManualSearchStopped()
    suspend fun onMacrosDiscardChangesConfirmed() = onAiSearchStopped()
    suspend fun onMacrosRestoreDefaultsCancelled() = onAiSummaryDismissed()
    suspend fun onMacrosRestoreDefaultsClicked() = onAiSummaryRequested()
    suspend fun onMacrosSettingsClicked() = onSuggestionsRequested()
    suspend fun onRestoreDefaultsCancelled() = onSearchRetried()
    suspend fun onRestoreDefaultsClicked() = onManualSearchStarted()
    /**
     * This default and restoreDefaultMacros reach different handlers. This one calls
     * restoreDefaults, while restoreDefaultMacros calls restoreDefaultsAndReload.
     */
    suspend fun onRestoreDefaultsConfirmed() = restoreDefaults()
    suspend fun onSettingsInfoViewed() = onSearchCleared()
    suspend fun onUnitClicked() = onAiSearchStarted()
    suspend fun restoreDefaultMacros() = restoreDefaultsAndReload()
    /**
     * Order is kept: the new goal goes first and the previous goal second, matching saveMacros.
     */
    suspend fun saveMacrosGoal(macrosGoal: CalorieTrackerMacrosGoal, previousGoal: CalorieTrackerMacrosGoal) =
        saveMacros(macrosGoal, previousGoal)
    /**
     * The Boolean arrives in openCalorieSettingsFromFocus as fromHome. The handler sees only its
     * value, not the name it was passed under.
     */
    suspend fun submitFocusSelection(currentFeature: FocusLoadState, aiMealScannerFeatureFlag: Boolean) =
        openCalorieSettingsFromFocus(currentFeature, aiMealScannerFeatureFlag)
    /**
     * The summary, FendaDex state and AI flag pass through in that order, and the flag arrives as
     * fromHome.
     */
    suspend fun updateMacros(nutritionSummary: CaloriesState, fendaDexState: FocusLoadState, shouldShowAiCalorieTracker: Boolean) =
        onCalorieSettingsUpdated(nutritionSummary, fendaDexState, shouldShowAiCalorieTracker)
    suspend fun changeCuisine(cuisine: CuisineType, isChanged: Boolean) = saveCuisineType(cuisine, isChanged)
    /**
     * The calories value is wrapped in Calories and the Int delta is widened to Double before
     * forwarding. For example, syncMealEntries(1800.0, -250, summary, feature, true) calls
     * dailyGoalSaveClicked(Calories(1800.0), -250.0, summary, feature, true). The last argument
     * lands in fromSettings.
     */
    suspend fun syncMealEntries(calories: Double, deltaFromPrevious: Int, summary: CaloriesState, currentFeature: FocusLoadState, aiMealScannerFeatureFlag: Boolean) =
        dailyGoalSaveClicked(Calories(calories), deltaFromPrevious.toDouble(), summary, currentFeature, aiMealScannerFeatureFlag)
    suspend fun selectCuisine(cuisine: CuisineType) = onCuisineSelected(cuisine)
}
