/*
 * Builds the suspend handler for an amount edit on the AI summary screen. It derives weightUnit,
 * converting imperial input to grams, and trims the typed amount to two decimals. It then
 * dispatches MealAmountChanged for the dish whose label matches dishId.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import nutrition.calc.NumberParser
import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import units.DishWeightConverter
import java.text.DecimalFormatSymbols
import java.util.Locale

internal fun CalorieTrackerAiSummaryViewStateMapper.AmountUpdateSuspendLambda(
    measurementSystem: MeasurementSystem,
    viewState: AiSummaryState,
    locale: Locale,
): suspend (CalorieTrackerAiSummaryViewState.Loaded.AmountUpdated) -> Unit =
    { amount: CalorieTrackerAiSummaryViewState.Loaded.AmountUpdated ->
        val selectedMeasurement = measurementSystem
        var convertedAmount = amount.value
        val weightUnit = when (selectedMeasurement) {
            MeasurementSystem.METRIC -> {
                amount.value
            }

            MeasurementSystem.IMPERIAL -> {
                // Imperial text is parsed with the locale's separator; if parsing yields null, the
                // raw text is kept as weightUnit without conversion.
                val gramsAmount =
                    NumberParser.parseLocalizedNumber(
                        amount.value,
                        locale
                    )
                gramsAmount?.let {
                    DishWeightConverter.toGrams(it, selectedMeasurement, DishType.SOLID).toString()
                }
                    ?: amount.value
            }
        }
        val decimalSeparator = DecimalFormatSymbols(locale).decimalSeparator
        if (convertedAmount.contains(decimalSeparator) && convertedAmount.length - convertedAmount.lastIndexOf(
                decimalSeparator
            ) >= 4
        ) {
            // Reached only when three or more characters follow the last separator. For example,
            // "12.305" parses to 12.305, and 1230.5 truncates to 1230, giving 12.3.
            val amountToDouble = NumberParser.parseLocalizedNumber(convertedAmount, locale) ?: 0.0
            // Truncate to two decimal places
            convertedAmount = ((amountToDouble * 100).toInt() / 100.0).toString()
            val separatorSymbols = convertedAmount.length - convertedAmount.lastIndexOf(
                decimalSeparator
            )
            // One digit after the separator is padded, so "12.3" becomes "12.30".
            if (separatorSymbols == 2) {
                convertedAmount = "${convertedAmount}0"
            }
        }
        if (weightUnit.isEmpty() || (weightUnit.toDoubleOrNull() ?: NumberParser.parseLocalizedNumber(weightUnit, locale) ?: Double.MAX_VALUE) <= 9999.0 && convertedAmount != amount.previousValue) {
            // Reached when weightUnit is empty, or when it is at most 9999 and the amount differs
            // from previousValue. Unparseable text counts as Double.MAX_VALUE and is rejected.
            // first throws if no label matches.
            val dish = viewState.dishes.first { it.toDisplayLabel() == amount.dishId }
            actionDispatcher.dispatch(CalorieTrackerAction.DishAction.MealAmountChanged(dish, weightUnit, convertedAmount))
        }
    }
