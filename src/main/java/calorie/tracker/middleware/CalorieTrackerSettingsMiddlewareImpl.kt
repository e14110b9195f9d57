/*
 * Handles calorie-tracker settings and search callbacks, mostly by recording an analytics event
 * first and then acting through injected collaborators. Handlers that change data persist it
 * through a use case; the macro handlers also dispatch CalorieTrackerAction.UpdateMacros so Redux
 * state carries the new macros, and several handlers then navigate through the coordinator.
 * Goal-reached analytics come from a CaloriesState.Available snapshot, with the three
 * macronutrient checks shared in trackMealEntryEvents. The overrides near the end forward to
 * earlier handlers, reordering or reinterpreting their arguments.
 */
package calorie.tracker.middleware

import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics
import app.calorie.goal.CalorieTrackerRestoreDefaultsUseCase
import app.calorie.goal.ClearCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.SaveCalorieGoalUseCase
import app.calorie.goal.SaveCalorieTrackerMacrosUseCase
import app.calorie.goal.SaveCalorieUnitUseCase
import app.calorie.goal.SetCuisineTypeUseCase
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calories.CalorieSearchCallbacks
import app.factories3.IconSnackbar
import app.factories3.UiEffectDispatcher
import app.navigation3.FeedbackNavigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt

internal class CalorieTrackerSettingsMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val loadCalorieTrackerMacrosUseCase: LoadCalorieTrackerMacrosUseCase,
    private val saveCalorieTrackerMacrosUseCase: SaveCalorieTrackerMacrosUseCase,
    private val saveCalorieGoalUseCase: SaveCalorieGoalUseCase,
    private val saveCalorieUnitUseCase: SaveCalorieUnitUseCase,
    private val restoreDefaultsUseCase: CalorieTrackerRestoreDefaultsUseCase,
    private val clearCalorieTrackerMacrosUseCase: ClearCalorieTrackerMacrosUseCase,
    private val coordinator: FeedbackNavigator,
    private val analytics: CalorieTrackerAnalytics,
    private val setCuisineTypeUseCase: SetCuisineTypeUseCase,
) : CalorieSearchCallbacks {

    override fun onSearchCleared() {
        analytics.trackCaloriesInfoTap()
    }

    override fun onAiSearchStarted() {
        analytics.trackCalorieSettingsUnitTap()
        coordinator.openCaloriesUnitSettings()
    }

    /**
     * Both discard-dialog outcomes use the same event, told apart by its label: "discard" here and
     * "continue" in onManualSearchStopped.
     */
    override fun onAiSearchStopped() {
        analytics.trackDiscardChangesTap("discard")
    }

    override fun onManualSearchStarted() {
        analytics.trackRestoreCalorieSettingsTap()
    }

    override fun onManualSearchStopped() {
        analytics.trackDiscardChangesTap("continue")
    }

    /**
     * The analytics "yes"/"no" choice is logged every time, but the cuisine is stored only when
     * isSaved is true; the screen is closed either way, and the confirmation snackbar is emitted
     * after navigating back and only for a save.
     */
    override suspend fun saveCuisineType(cuisine: CuisineType, isSaved: Boolean) {
        analytics.trackSelectDatabaseTap(
            if (isSaved) "yes" else "no",
            AnalyticsNames.cuisineName(cuisine),
        )
        if (isSaved) setCuisineTypeUseCase(cuisine)
        coordinator.goBack()
        if (isSaved) {
            uiEffectDispatcher.emitEffect(
                IconSnackbar(
                    R.string.calorie_tracker_cuisine_type_changed,
                    R.drawable.ic_checkbox_fill
                )
            )
        }
    }

    override fun onMealSelected(index: Int) {
        analytics.trackMacrosCancelTap(index.toString())
    }

    override fun onMacronutrientSelected(macronutrient: Macronutrient) {
        // Navigation to the macros editor happens before the tap is logged, with a label that
        // depends on which of the three macronutrients was chosen.
        coordinator.openMacrosEdit()
        when (macronutrient) {
            Macronutrient.CARBS -> analytics.trackMacrosTap("carbs")
            Macronutrient.FAT -> analytics.trackMacrosTap("fat")
            Macronutrient.PROTEIN -> analytics.trackMacrosTap("protein")
        }
    }

    override suspend fun onCalorieSettingsUpdated(
        caloriesState: CaloriesState,
        focusState: FocusLoadState,
        fromHome: Boolean,
    ) {
        // Any state other than Available skips goal tracking entirely, so nothing is logged while
        // data is unavailable.
        if (caloriesState is CaloriesState.Available) {
            trackMealEntryEvents(caloriesState, focusState.isCalorieTrackerSelected, fromHome)
        }
    }

    /**
     * Only resets stored settings; unlike restoreDefaultsAndReload it neither reloads nor
     * dispatches anything nor navigates.
     */
    override suspend fun restoreDefaults() {
        analytics.trackRestoreCalorieSettingsConfirmTap("restore")
        restoreDefaultsUseCase.invoke()
    }

    override fun onSummaryVisibilityChanged(fromFood: Boolean) {
        analytics.trackCalorieSettingsTap("food_diary_info", CalorieTrackerAnalytics.sourceName(fromFood))
        coordinator.goToCalorieSettings()
    }

    override fun onRecentMealsRequested() {
        analytics.trackCalorieSettingsGoalTap()
        coordinator.openDailyGoalScreen()
    }

    override fun onSuggestionsRequested() {
        analytics.trackMacrosSettingsTap()
        coordinator.openMacrosSettingsScreen()
    }

    override suspend fun dailyGoalSaveClicked(
        kcal: Calories,
        calorieDelta: Double,
        state: CaloriesState,
        focusState: FocusLoadState,
        fromSettings: Boolean,
    ) {
        val isHomeScreenFocus = focusState.isCalorieTrackerSelected
        // roundToInt rounds to the nearest whole number with ties going up, so a delta of 149.6 is
        // logged as "150" and -2.5 as "-2"; a NaN delta throws here before anything is saved.
        val target: Int = calorieDelta.roundToInt()
        analytics.trackCalorieSettingsGoalSaveTap(target.toString())
        saveCalorieGoalUseCase.saveGoal(kcal)
        coordinator.goBack()
        // The success check reads the goal inside the passed state snapshot, not the kcal value
        // just saved, so it reflects the state as the caller saw it; for example current 2000 and
        // goal 1800 logs a calorie success.
        if (state is CaloriesState.Available) {
            with(state.caloriesValue) {
                // A goal only counts as reached when it is positive.
                if (current.kcal >= goal.kcal && goal.kcal > 0.0) {
                    analytics.trackTrackerCaloriesGoalSuccess(
                        if (isHomeScreenFocus) {
                            "food_diary_home_screen"
                        } else {
                            "food_diary"
                        }, CalorieTrackerAnalytics.sourceName(fromSettings)
                    )
                }
            }
            trackMealEntryEvents(state, isHomeScreenFocus, fromSettings)
        }
    }

    override suspend fun saveMacros(
        macros: CalorieTrackerMacrosGoal,
        previous: CalorieTrackerMacrosGoal,
    ) {
        // Each delta is the new value minus the previous one, so raising carbs from 200 to 250
        // logs a carbs delta of 50.
        val deltaCarbs = macros.carbs - previous.carbs
        val deltaFat = macros.fat - previous.fat
        val deltaProtein = macros.protein - previous.protein
        analytics.trackMacrosSettingsSaveTap(
            macros.carbs.toString(), macros.fat.toString(), macros.protein.toString(),
            deltaCarbs.toString(), deltaFat.toString(), deltaProtein.toString(),
        )
        // State is updated before the use case persists the macros, and the screen is closed only
        // after both.
        actionDispatcher.dispatch(CalorieTrackerAction.UpdateMacros(macros))
        saveCalorieTrackerMacrosUseCase.invoke(macros)
        coordinator.goBack()
    }

    override suspend fun saveCalorieUnit(
        unit: CalorieUnit,
    ) {
        analytics.trackCalorieSettingsUnitSaveTap(
            when (unit) {
                // Maps each unit to its lowercase analytics label.
                CalorieUnit.KCAL -> "kcal"
                CalorieUnit.CAL -> "cal"
            }
        )
        saveCalorieUnitUseCase.invoke(unit)
        coordinator.goBack()
    }

    override fun onAiSummaryRequested() {
        analytics.trackMacrosSettingsRestoreTap()
    }

    override fun onAiSummaryDismissed() {
        analytics.trackMacrosSettingsRestoreConfirmTap("cancel")
    }

    override suspend fun openCalorieSettingsFromFocus(focusState: FocusLoadState, fromHome: Boolean) {
        val isHomeScreenFocus = focusState.isCalorieTrackerSelected
        analytics.trackCalorieSettingsTap(
            if (isHomeScreenFocus) "food_diary_home_screen" else "food_diary",
            CalorieTrackerAnalytics.sourceName(fromHome)
        )
        coordinator.goToCalorieSettings()
    }

    override suspend fun restoreDefaultsAndReload() {
        analytics.trackMacrosSettingsRestoreConfirmTap("restore")
        // Clearing must come before loading so the loader returns whatever is stored after the
        // reset rather than the old macros, and the dispatch keeps Redux state in line with that
        // result.
        clearCalorieTrackerMacrosUseCase.invoke()
        val macros = loadCalorieTrackerMacrosUseCase.invoke()
        actionDispatcher.dispatch(CalorieTrackerAction.UpdateMacros(macros))
    }

    /**
     * Shares the restore-confirmation event with restoreDefaults, which sends "restore" where this
     * sends "cancel".
     */
    override fun onSearchRetried() {
        analytics.trackRestoreCalorieSettingsConfirmTap("cancel")
    }

    override fun onCuisineSelected(cuisine: CuisineType) {
        analytics.trackSelectDatabase(AnalyticsNames.cuisineName(cuisine))
    }

    /**
     * Checks carbs, fat and protein independently, so one call can log zero to three success
     * events; for example carbs at 120 g of a 100 g goal logs a carbs success, while a fat goal of
     * 0 g never does.
     */
    fun trackMealEntryEvents(
        state: CaloriesState.Available,
        isHomeScreenFocus: Boolean,
        fromSettings: Boolean,
    ) {
        val screenId = if (isHomeScreenFocus) "food_diary_home_screen" else "food_diary"
        // A goal only counts as reached when it is positive.
        state.carbsValue.apply { if (current.grams >= goal.grams && goal.grams > 0.0) analytics.trackTrackerCarbsGoalSuccess(screenId, CalorieTrackerAnalytics.sourceName(fromSettings)) }
        state.fatValue.apply { if (current.grams >= goal.grams && goal.grams > 0.0) analytics.trackTrackerFatsGoalSuccess(screenId, CalorieTrackerAnalytics.sourceName(fromSettings)) }
        state.proteinValue.apply { if (current.grams >= goal.grams && goal.grams > 0.0) analytics.trackTrackerProtsGoalSuccess(screenId, CalorieTrackerAnalytics.sourceName(fromSettings)) }
    }

    // The callbacks' other names for the handlers above (same meaning, same suspend-ness).
    override suspend fun onFeatureSyncRequested() = restoreDefaultsAndReload()

    /**
     * Forwards unchanged to restoreDefaults.
     */
    override suspend fun onAction() = restoreDefaults()

    override suspend fun onCalorieUnitChanged(calorieUnit: CalorieUnit) = saveCalorieUnit(calorieUnit)

    /**
     * Arguments are mapped by position: proteins becomes the Calories passed as kcal, fats becomes
     * calorieDelta and isLiteVersion becomes fromSettings.
     */
    override suspend fun onMacrosUpdated(
        proteins: Double,
        fats: Double,
        state: CaloriesState,
        focusState: FocusLoadState,
        isLiteVersion: Boolean,
    ) = dailyGoalSaveClicked(Calories(proteins), fats, state, focusState, isLiteVersion)

    /**
     * The argument order is swapped, so the updated goal is saved and the current goal serves as
     * the baseline for the deltas.
     */
    override suspend fun onMacrosGoalChanged(
        currentMacrosGoal: CalorieTrackerMacrosGoal,
        updatedMacrosGoal: CalorieTrackerMacrosGoal,
    ) = saveMacros(updatedMacrosGoal, currentMacrosGoal)

    override suspend fun onCuisineSelectionChanged(cuisine: CuisineType, isSelected: Boolean) =
        saveCuisineType(cuisine, isSelected)

    /**
     * Same goal tracking as onCalorieSettingsUpdated, but callable without a coroutine.
     */
    override fun onStateUpdated(state: CaloriesState, focusState: FocusLoadState, isLiteVersion: Boolean) {
        if (state is CaloriesState.Available) {
            trackMealEntryEvents(state, focusState.isCalorieTrackerSelected, isLiteVersion)
        }
    }

    override fun onFendaDexChanged(focusState: FocusLoadState, isLiteVersion: Boolean) {
        // Logs the same screen label and source as openCalorieSettingsFromFocus before opening
        // settings, with isLiteVersion supplying the source flag.
        analytics.trackCalorieSettingsTap(
            if (focusState.isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary",
            CalorieTrackerAnalytics.sourceName(isLiteVersion)
        )
        coordinator.goToCalorieSettings()
    }
}
