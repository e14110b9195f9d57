/*
 * Turns the edit-meal screen's serving choice into values for logging and display. buildMealEntry
 * combines the edit state and the chosen serving into a dish portion. getServingAmount gives the
 * size of one chosen serving. Both use getUnitConversionFactor for unit-based servings.
 * getServingLabelRes picks the string resource for the standard serving label. An instance only
 * holds the dispatcher, localization and calculator dependencies, and AddMealClickedEffect reaches
 * the dispatcher through it.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import app.calories.EditMealState
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.getCaloriesValue
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.locale.formatting.LocalizedStrings
import nutrition.MealComponentsCalculator
import app.redux.ActionDispatcher

class EditMealMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val mealComponentsCalculator: MealComponentsCalculator,
) {
    companion object {
        fun buildMealEntry(
            editMealState: EditMealState,
            selectedServingProps: CalorieTrackerEditMealViewState.ServingProps,
            selectedServingAmount: Double,
            measurementSystem: MeasurementSystem,
            dishType: DishType,
        ): CalorieTrackerDishPortion {
            // Each serving kind yields a pair of a serving id and an amount. Only ServingById
            // keeps its id, and the amount becomes the portion's amount.
            val (servingIdFromProps, calorieAmount) = when (selectedServingProps) {
                is CalorieTrackerEditMealViewState.ServingProps.ServingById -> {
                    selectedServingProps.servingId to editMealState.getCaloriesValue()
                }

                is CalorieTrackerEditMealViewState.ServingProps.ServingByUnit -> {
                    val caloriesValue = editMealState.getCaloriesValue()
                    val conversionFactor = getUnitConversionFactor(dishType, measurementSystem)
                    // The calorie value is scaled by the factor divided by the chosen amount. For
                    // an imperial solid with an amount of 2 and 100 calories, that is 28.3495 / 2
                    // * 100 = 1417.475. An amount of 0 gives Infinity, or NaN with zero calories,
                    // because Double division does not throw.
                    null to conversionFactor / selectedServingAmount * caloriesValue
                }

                CalorieTrackerEditMealViewState.ServingProps.ServingDefault -> {
                    null to editMealState.getCaloriesValue()
                }
            }

            return CalorieTrackerDishPortion(
                dishId = editMealState.dish.id,
                servingId = servingIdFromProps,
                amount = calorieAmount,
            )
        }

        /**
         * Only the four SOLID/LIQUID and METRIC/IMPERIAL pairings have a label, and any other
         * combination throws IllegalArgumentException.
         */
        fun getServingLabelRes(dishType: DishType, measurementSystem: MeasurementSystem): Int {
            return when {
                dishType == DishType.SOLID && measurementSystem == MeasurementSystem.METRIC -> {
                    R.string.calorie_tracker_new_standard_serving_grams
                }

                dishType == DishType.LIQUID && measurementSystem == MeasurementSystem.METRIC -> {
                    R.string.calorie_tracker_new_standard_serving_milliliters
                }

                dishType == DishType.SOLID && measurementSystem == MeasurementSystem.IMPERIAL -> {
                    R.string.calorie_tracker_new_standard_serving_ounce
                }

                dishType == DishType.LIQUID && measurementSystem == MeasurementSystem.IMPERIAL -> {
                    R.string.calorie_tracker_new_standard_serving_fluid_ounce
                }

                else -> throw IllegalArgumentException("Invalid arguments passed")
            }
        }

        /**
         * Returns a factor (metric amount of one unit: 1 oz or 1 fl oz for [MeasurementSystem.IMPERIAL], 1 for
         * [MeasurementSystem.METRIC]) used to convert measured value in [MeasurementSystem.IMPERIAL] to
         * [MeasurementSystem.METRIC]
         */
        fun getUnitConversionFactor(dishType: DishType, measurementSystem: MeasurementSystem): Double {
            // Both whens have no else branch, so every value of both enums has to be handled here.
            return when (measurementSystem) {
                MeasurementSystem.IMPERIAL -> {
                    when (dishType) {
                        DishType.SOLID -> 28.3495 // grams in one ounce
                        DishType.LIQUID -> 29.5735 // milliliters in one fluid ounce
                    }
                }

                MeasurementSystem.METRIC -> 1.0
            }
        }

        fun getServingAmount(
            servingProps: CalorieTrackerEditMealViewState.ServingProps,
            servings: List<CalorieTrackerServing>,
            dish: CalorieTrackerDish,
            measurementSystem: MeasurementSystem,
        ): Double {
            return when (servingProps) {
                is CalorieTrackerEditMealViewState.ServingProps.ServingById -> {
                    // first throws NoSuchElementException when no serving in the list has the
                    // selected id. The matching serving's amount is read in grams.
                    servings.first { serving -> serving.id == servingProps.servingId }.amount.grams
                }

                is CalorieTrackerEditMealViewState.ServingProps.ServingByUnit -> {
                    // A unit serving is one unit in metric terms: 28.3495 for an imperial solid,
                    // 29.5735 for an imperial liquid, and 1.0 for any metric dish.
                    getUnitConversionFactor(dish.dishType, measurementSystem)
                }

                CalorieTrackerEditMealViewState.ServingProps.ServingDefault -> {
                    // The default serving is the dish's own default amount in grams.
                    dish.defaultAmount.grams
                }
            }
        }
    }
}
