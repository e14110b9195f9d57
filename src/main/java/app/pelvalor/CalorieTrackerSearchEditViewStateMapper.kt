/*
 * Builds the edit-screen view state from the manual-search part of a loaded calorie tracker state.
 * Each portion is resolved to its dish and serving, given an amount in grams, priced in nutrients
 * and formatted into one item. The items are then summed into meal totals. Every user interaction
 * is exposed as an ActionFlow callback that only dispatches DishLoggingEvent or
 * CalorieTrackerAction through the injected dispatcher. The mapper keeps no mutable state of its
 * own.
 */
package app.pelvalor

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.findDishWithServings
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import actions.ActionFlow
import format.NumberFormatter
import pelvalor.PelvaLorItemProps
import math.MathRounder
import nutrition.MealComponentsCalculator
import nutrition.NutritionalValues
import nutrition.calc.ChangeSetUtils
import nutrition.calc.NumberParser
import nutrition.calc.NutritionFormatter
import nutrition.calc.NutritionTotals
import units.DishWeightConverter
import java.util.Locale

class CalorieTrackerSearchEditViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val mealComponentsCalculator: MealComponentsCalculator,
) {
    /**
     * The result depends only on the arguments and the injected helpers, with the locale and
     * measurement system applied to both parsing and display.
     */
    fun mapToViewState(
        state: CalorieTrackerState.Loaded,
        measurementSystem: MeasurementSystem,
        locale: Locale,
    ): EditState {
        // Without a manual search nothing else is computed, and the screen gets EditState.Empty.
        val manualSearch = state.searchState.manualSearch ?: return EditState.Empty
        val isEditMode = manualSearch.isEditMode
        val portionOverrides = manualSearch.amountOverrides
        // When portions is null the items come from defaultPortions. Most callbacks below are
        // still built with manualSearch.portions, which may be that null.
        val portions = manualSearch.portions ?: manualSearch.defaultPortions
        val rawAmountTexts = manualSearch.rawAmountTexts
        // Converted to a set for the membership checks behind isChecked.
        val selectedIds = manualSearch.selectedIds.toSet()

        // Computed once per mapping and used twice: it is exposed on the state and sent with
        // CancelEditClicked when edit mode is dismissed.
        val hasAccidentalChanges = ChangeSetUtils.isSimpleChange(
            changedKeys = ChangeSetUtils.collectChangedKeys(rawAmountTexts, portionOverrides),
            selectedIds = selectedIds,
        )

        val itemProps = portions.map { portion ->
            val (dish, servings) = findDishWithServings(state, portion.dishId)
            // The matching serving's amount is used when the portion names a serving. An unknown
            // serving id, a null serving amount or no serving id all fall back to the dish's
            // default amount.
            val referenceAmountG = portion.servingId?.let { sid ->
                servings.find { it.id == sid }?.amount
            } ?: dish.defaultAmount
            // The dish id string keys the raw texts, the overrides and the selection, so portions
            // of the same dish share one entry in each. An empty raw text counts as 0, so a
            // cleared field gives 0 g. Unparsable text falls through to the override. Example:
            // with no text or override, amount 1.5 of a 40 g serving gives 60 g.
            val uniqueId = portion.dishId.toString()
            // Parsable user input wins, then a stored override, then the portion size times the serving amount.
            val baseAmountG = rawAmountTexts[uniqueId]?.let { raw ->
                NumberParser.parseLocalizedNumber(raw.ifEmpty { "0" }, locale)
                    ?.let { DishWeightConverter.toGrams(it, measurementSystem, DishType.SOLID) }
            } ?: portionOverrides[uniqueId]
                ?: (portion.amount * referenceAmountG)
            // Nutrients follow the chosen gram amount, so typed input changes calories before it
            // is saved.
            val nutritionMeasure = mealComponentsCalculator.calculate(dish, baseAmountG)

            // While raw text exists the weight field shows it exactly as typed. Otherwise it shows
            // the grams formatted for the measurement system. Calories are rounded before being
            // formatted into the kcal string.
            PelvaLorItemProps(
                uniqueDishId = uniqueId,
                dishDescription = dish.name,

                measure = nutritionMeasure,
                weight = rawAmountTexts[uniqueId] ?: NutritionFormatter.formatWeight(
                    baseAmountG, measurementSystem, DishType.SOLID, locale
                ),

                caloriesDisplay = localizationProvider.getString(
                    R.string.calorie_tracker_new_unit_kcal,
                    NumberFormatter.format(MathRounder.round(nutritionMeasure.calories), locale)
                ),

                weightUnitDisplay = NutritionFormatter.getUnitLabel(measurementSystem, localizationProvider),
                isChecked = uniqueId in selectedIds,
            )
        }

        // Totals come from the built item props, so they use the same amounts chosen above.
        val mealTotals = NutritionTotals.sumNutrition(itemProps)
        val nutritionItems = NutritionFormatter.buildNutritionItems(
            NutritionalValues(calories = mealTotals.calories, proteins = mealTotals.proteins, fats = mealTotals.fats, carbs = mealTotals.carbs),
            localizationProvider,
            locale,
        )

        // The save callback's single boolean drives both includeServingId and logAllSelected. It
        // also passes the current portions, selection, overrides, raw texts and defaults along
        // with the save.
        return EditState.Loaded(
            items = nutritionItems,
            itemProps = itemProps,
            measurementSystem = measurementSystem,
            currentLocale = locale,
            isEditMode = isEditMode,
            hasAccidentalChanges = hasAccidentalChanges,
            onMealValueChange = ActionFlow(manualSearch.portions) { amountEdit ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.MealAmountChanged(amountEdit.uniqueDishId, amountEdit.userInput)
                )
            },
            onFocusRemove = ActionFlow(manualSearch.portions) { uniqueId ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.AmountFocusLost(
                        uniqueId = uniqueId,
                        rawText = rawAmountTexts[uniqueId],
                        currentLocale = locale,
                        measurementSystem = measurementSystem,
                    )
                )
            },
            onEditModeRequest = ActionFlow(isEditMode) { uniqueId ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.EditAmountFieldFocused(
                        uniqueDishId = uniqueId,
                        hasFocus = false,
                        isAutoFocus = false,
                    )
                )
                // The field's focus is cleared first, and only then does edit mode start.
                actionDispatcher.dispatch(DishLoggingEvent.StartEditing())
            },
            dismissEditMode = ActionFlow(manualSearch.portions to portionOverrides) {
                // The cancel event goes out first. A FinishEditing with shouldSave false and empty
                // collections follows, so the edits are dropped rather than stored.
                actionDispatcher.dispatch(DishLoggingEvent.CancelEditClicked(hasAccidentalChanges))
                actionDispatcher.dispatch(
                    DishLoggingEvent.FinishEditing(
                        shouldSave = false,
                        includeServingId = false,
                        changedPortions = null,
                        manualSearchSelectedIds = emptyList(),
                        logAllSelected = false,
                        manualSearchPortionOverrides = emptyMap(),
                        manualSearchRawAmountTexts = emptyMap(),
                        defaultPortions = emptyList(),
                    )
                )
            },
            onSaveClick = ActionFlow(manualSearch.portions) { includeServingId ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.FinishEditing(
                        shouldSave = true,
                        includeServingId = includeServingId,
                        changedPortions = manualSearch.portions,
                        manualSearchSelectedIds = manualSearch.selectedIds,
                        logAllSelected = includeServingId,
                        manualSearchPortionOverrides = portionOverrides,
                        manualSearchRawAmountTexts = rawAmountTexts,
                        defaultPortions = manualSearch.defaultPortions,
                    )
                )
            },
            onMarkForDelete = ActionFlow(manualSearch.portions) { uniqueId ->
                actionDispatcher.dispatch(DishLoggingEvent.MarkItemForRemove(uniqueId))
            },
            onShowDetails = ActionFlow(isEditMode) { uniqueId ->
                val portion = (portions).firstOrNull { it.dishId.toString() == uniqueId } ?: return@ActionFlow
                // The details screen uses the dish's own logging type, or SEARCH when the dish has
                // no logging state. It always opens in EDIT_LOGGING with isEditMode true. An id
                // not found among the portions makes the callback return without dispatching.
                val loggingType = manualSearch.loggingStates[portion.dishId]?.loggingType
                    ?: CalorieTrackerLoggingType.SEARCH
                actionDispatcher.dispatch(
                    CalorieTrackerAction.OpenDishPortionDetails(
                        editMealType = EditMealType.EDIT_LOGGING,
                        portion = portion,
                        loggingDetails = null,
                        loggingType = loggingType,
                        isEditMode = true,
                    )
                )
            },
            onHideCancelEditBottomSheet = ActionFlow(manualSearch.portions) { minimal ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.CancelEditBottomSheetClicked(minimal)
                )
            },
            onCancelClick = ActionFlow(manualSearch.portions to portionOverrides) {
                // Unlike dismissEditMode, this sends only the cancel event with false and
                // dispatches no FinishEditing.
                actionDispatcher.dispatch(DishLoggingEvent.CancelEditClicked(false))
            },
            onFocusRequest = ActionFlow(isEditMode) { focusField ->
                actionDispatcher.dispatch(
                    DishLoggingEvent.EditAmountFieldFocused(
                        uniqueDishId = focusField.uniqueDishId,
                        hasFocus = true,
                        isAutoFocus = focusField.isAutoFocus,
                    )
                )
            },
        )
    }
}
