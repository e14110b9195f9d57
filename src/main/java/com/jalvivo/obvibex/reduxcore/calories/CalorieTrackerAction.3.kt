package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.PatchDishesRequest
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import redux.ReduxAction

/**
 * Sealed, so a `when` over these actions can be exhaustive; adding a subclass breaks compilation
 * wherever such a `when` is used as an expression, until the new case is handled.
 */
sealed class CalorieTrackerAction : ReduxAction {

    // Calories Settings
    data object CalorieSettingsClicked : CalorieTrackerAction()
    data object CalorieSettingsGoalClicked : CalorieTrackerAction()
    data object CalorieSettingsUnitClicked : CalorieTrackerAction()
    data object CalorieSettingsInfoViewed : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsClicked : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsCancelled : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsConfirmed : CalorieTrackerAction()

    // Macros
    data object MacrosSettingsClicked : CalorieTrackerAction()
    data class MacrosEditClicked(val macronutrient: Macronutrient) : CalorieTrackerAction()
    data object MacrosRestoreDefaultsClicked : CalorieTrackerAction()
    data object MacrosRestoreDefaultsCancelled : CalorieTrackerAction()
    data object MacrosRestoreDefaultsConfirmed : CalorieTrackerAction()
    /**
     * Carries the goal being replaced next to the new one, so a handler gets both values from the
     * action itself.
     */
    data class MacrosEditSaveClicked(
        val macrosGoal: CalorieTrackerMacrosGoal,
        val previousGoal: CalorieTrackerMacrosGoal,
    ) : CalorieTrackerAction()

    data class MacrosDiscardChangesRequested(val total: Int) : CalorieTrackerAction()
    data object MacrosDiscardChangesConfirmed : CalorieTrackerAction()
    data object MacrosDiscardChangesCancelled : CalorieTrackerAction()

    // Add Meal
    data class AddDailyMealClicked(val mealType: CalorieTrackerMealType) : CalorieTrackerAction()
    data class MealDishesExpandClicked(
        val mealType: CalorieTrackerMealType,
        val isExpanded: Boolean,
    ) : CalorieTrackerAction()

    // Logging
    data class LoggingOptionSelected(val selectedLoggingOption: CalorieTrackerLoggingOption) :
        CalorieTrackerAction()

    data object LoggingOptionsPopupViewed : CalorieTrackerAction()
    data object BackClicked : CalorieTrackerAction()

    // DishLog
    sealed class DishLogAction : CalorieTrackerAction() {
        // The dish logging actions share the nested sealed DishLogAction, so they can be matched
        // as one group or one by one. Each request has a matching Succeed action carrying the
        // result.
        data class LogDishes(
            val dishPortions: List<CalorieTrackerDishPortion>,
            val mealType: CalorieTrackerMealType,
            val fromSource: LogFoodSource,
        ) : DishLogAction()

        data class LogDishesSucceed(val historyEntries: List<CalorieTrackerEntry.Dish>) :
            DishLogAction()

        data class RemoveLoggedDish(val id: String) : DishLogAction()
        data class RemoveLoggedDishSucceed(val historyEntry: CalorieTrackerEntry.Dish) :
            DishLogAction()

        data class UpdateLoggedDish(
            val id: String,
            val dishPortion: CalorieTrackerDishPortion,
        ) : DishLogAction()

        data class UpdateLoggedDishSucceed(val historyEntry: CalorieTrackerEntry.Dish) :
            DishLogAction()

        data class PatchDishes(
            val request: PatchDishesRequest,
            val fromSource: LogFoodSource,
        ) : DishLogAction()

        // Unlike the other Succeed actions, this one carries back the same request rather than
        // history entries.
        data class PatchDishesSucceed(val request: PatchDishesRequest) : DishLogAction()

        // Separate from the request actions, so the in-progress flag is set and cleared only by
        // its own dispatches.
        data class SetLoggingInProgress(val loggingInProgress: Boolean) : DishLogAction()
    }
}
