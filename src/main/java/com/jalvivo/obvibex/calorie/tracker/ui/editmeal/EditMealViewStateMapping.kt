/*
 * Turns the global state into the edit-meal screen's content for the dish that is open. It lists
 * the servings, picks the selected one, converts the amount to grams and computes nutrients for
 * that weight. Each callback is bound to a freshly built action or effect object that captures
 * this state's selection, amount and measurement system, so every new state produces new
 * callbacks.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calorie.editmeal.AmountChangedAction
import app.calorie.editmeal.BackClickedAction
import app.calorie.editmeal.DeleteClickedAction
import app.calorie.editmeal.DeleteClickedCoroutine
import app.calorie.editmeal.DeleteConfirmedAction
import app.calorie.editmeal.EditAmountClickedCoroutine
import app.calorie.editmeal.ScreenViewedAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.workoutme.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.collections.immutable.toImmutableList

/**
 * The open dish's view state, or null while the tracker is not loaded or no dish is open for
 * editing. The amount is the edited portion's count of servings (or of default amounts); the
 * nutrients are those of that portion. Add and update go by what the dish was opened for.
 */
fun EditMealMapper.mapToViewState(state: GlobalState): CalorieTrackerEditMealViewState? {
    // Any tracker state other than Loaded gives null.
    val loaded = state.calorieTrackerState as? CalorieTrackerState.Loaded ?: return null
    val editMealState = loaded.editMealState ?: return null
    val dish = editMealState.dish
    val measurementSystem = state.userState.measurementSystem
    val portion = editMealState.editedDish
    // Serving ids missing from the loaded servings map are dropped, so this list can be shorter
    // than dish.servings.
    val servings = dish.servings.mapNotNull { loaded.servings[it] }
    val unitLabelRes = EditMealMapper.getServingLabelRes(dish.dishType, measurementSystem)
    // The default serving is always at index 0, the dish's servings follow, and the unit comes
    // last. With two servings the list has 4 entries and the unit is at index 3.
    val servingProps = (
        listOf(CalorieTrackerEditMealViewState.ServingProps.ServingDefault) +
            servings.map { CalorieTrackerEditMealViewState.ServingProps.ServingById(it.id, it.name) } +
            CalorieTrackerEditMealViewState.ServingProps.ServingByUnit(unitLabelRes)
        ).toImmutableList()
    // Only dish servings are matched. Any id not among them selects ServingDefault at index 0.
    val selectedProps = servingProps
        .firstOrNull { it is CalorieTrackerEditMealViewState.ServingProps.ServingById && it.id == portion.servingId }
        ?: CalorieTrackerEditMealViewState.ServingProps.ServingDefault
    val amount = portion.amount
    // An amount of 1.5 of a 40 g serving gives 60 g. Without a matching serving, 2 × a 100 g
    // default amount gives 200 g.
    val grams = amount * (servings.firstOrNull { it.id == portion.servingId }?.amount?.grams ?: dish.defaultAmount.grams)
    val nutrition = mealComponentsCalculator.calculate(dish, grams)
    // Only ADD_TO_LOGGING gives ADDING. Every other edit type gives CHANGING.
    val mode = if (editMealState.editMealType == EditMealType.ADD_TO_LOGGING) {
        CalorieTrackerEditMealViewState.ScreenMode.ADDING
    } else {
        CalorieTrackerEditMealViewState.ScreenMode.CHANGING
    }
    // This is the update handler for every edit type except the two handled at the onUpdateClick
    // branch.
    val update = UpdateClickedRequestEffect(this, editMealState, selectedProps, amount, measurementSystem, dish.dishType)
    // Calories are rounded to a whole number, so 99.5 becomes 100. An amount of 2.50 shows as
    // "2.5" and 1.0 as "1". Text that does not parse as a number dispatches nothing.
    return CalorieTrackerEditMealViewState.Content(
        dishName = dish.name,
        brandName = dish.brand,
        nutrients = listOf(
            localizationProvider.getString(R.string.calorie_tracker_new_calorie_goal_kcal) to Math.round(nutrition.calories).toString(),
            localizationProvider.getString(R.string.calorie_tracker_macros_protein) to formatGrams(nutrition.proteins),
            localizationProvider.getString(R.string.calorie_tracker_macros_fat) to formatGrams(nutrition.fats),
            localizationProvider.getString(R.string.calorie_tracker_macros_carbs) to formatGrams(nutrition.carbs),
        ),
        serving = servingProps,
        servingSelectedPosition = servingProps.indexOf(selectedProps),
        amount = BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString(),
        system = measurementSystem,
        servingByUnit = localizationProvider.getString(unitLabelRes),
        mode = mode,
        isLoading = loaded.loggingInProgress,
        screenShownAction = ScreenViewedAction(this)::invoke,
        onBackClick = BackClickedAction(this)::invoke,
        onServingTypeClick = EditServingClickedEffect(this, selectedProps)::invoke,
        onServingChange = ServingIndexChangedEffect(this, servingProps, servings, dish, measurementSystem, amount)::invoke,
        onServingPickerDone = EditServingDoneClickedEffect(this, selectedProps, servings, measurementSystem, dish.dishType)::invoke,
        onAmountChange = { text -> text.toDoubleOrNull()?.let { AmountChangedAction(this)(it) } },
        onAmountClick = EditAmountClickedCoroutine(this)::invoke,
        onUnitClick = EditServingClickedEffect(this, selectedProps)::invoke,
        onAddClick = AddMealClickedEffect(editMealState, this, selectedProps, amount, measurementSystem, dish.dishType)::invoke,
        onUpdateClick = when (editMealState.editMealType) {
            EditMealType.EDIT_HISTORY -> UpdateClickedEffect(this, editMealState, selectedProps, amount, measurementSystem, dish.dishType)::invoke
            // Unlike the history branch, this one also gets the loaded state and the listed
            // servings.
            EditMealType.EDIT_AI_SUMMARY_DISH ->
                UpdateClickedLookupEffect(loaded, editMealState, this, selectedProps, measurementSystem, dish.dishType, amount, servings)::invoke
            else -> update::invoke
        },
        onDeleteClick = when (editMealState.editMealType) {
            EditMealType.EDIT_HISTORY -> DeleteClickedAction(this, editMealState)::invoke
            // Only this branch gets the loaded state, as in the update branch.
            EditMealType.EDIT_AI_SUMMARY_DISH -> DeleteClickedCoroutine(loaded, editMealState, this)::invoke
            else -> DeleteConfirmedAction(this, editMealState)::invoke
        },
    )
}

/**
 * Rounds to one decimal place, half up, and drops trailing zeros: 12.34 becomes "12.3", 12.05
 * becomes "12.1" and 3.0 becomes "3".
 */
private fun formatGrams(value: Double): String =
    BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
