/*
 * Builds the view state of one search result row and holds the dispatcher and helpers that the
 * search extension functions addDishToLoggingList and dishClicked reach through this mapper.
 * buildSearchItemState converts the portion amount into the user's measurement system and labels
 * it with a localized unit. It then rounds the portion calories and joins both with the brand into
 * one description line. The companion picks the unit label resource from dish type and measurement
 * system.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.format2.DecimalTrimmer
import app.ui.model.ScreenItem as DeviceManager
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import dish.portionAmount
import dish.portionCalories
import format.NumberFormatter
import app.locale.formatting.LocalizedStrings
import kotlin.math.roundToInt
import app.redux.ActionDispatcher
import app.pelvalor.CalorieTrackerSearchEditViewStateMapper
import app.search.suggestion.SearchSuggestionViewStateMapper
import units.DishWeightConverter
import java.util.Locale

class CalorieTrackerSearchItemMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val deviceManager: DeviceManager,
    val calorieTrackerSearchEditViewStateMapper: CalorieTrackerSearchEditViewStateMapper,
    val searchSuggestionViewStateMapper: SearchSuggestionViewStateMapper,
) {
    /** The query last typed in the search field (onSearchQuery): the screen's field shows it again as the content changes. */
    var searchQuery: String = ""

    /**
     * Pure mapping with no state changes: the same portion, dish, serving, unit, system and locale
     * always produce the same row, apart from what the string resources return.
     */
    fun buildSearchItemState(
        portion: CalorieTrackerDishPortion,
        dish: CalorieTrackerDish,
        servingType: CalorieTrackerServing?,
        calorieUnit: CalorieUnit,
        currentSystem: MeasurementSystem,
        locale: Locale,
    ): CalorieTrackerSearchViewState.FoodItem {
        val dishType = dish.dishType
        val brand = dish.brand

        // The amount goes through portionAmount, then toSystemUnits for the current system, then
        // locale formatting, then DecimalTrimmer.stripTrailingZeros, and the result fills the unit
        // label resource chosen by unitLabelResId.
        val unit = localizationProvider.getString(unitLabelResId(type = dishType, system = currentSystem), DecimalTrimmer.stripTrailingZeros(
            NumberFormatter.formatNumber(
                DishWeightConverter.toSystemUnits(
                    portionAmount(portion, dish, servingType),
                    currentSystem,
                    dishType,
                ), locale, 2, 4
            )
        ))
        // Calories are rounded to the nearest whole number with roundToInt, so 152.5 becomes 153
        // and 152.4 becomes 152, then placed into the kcal or cal resource. The when covers both
        // CalorieUnit values.
        val cuisine = localizationProvider.getString(
            when (calorieUnit) {
                CalorieUnit.KCAL -> R.string.calorie_tracker_new_unit_kcal
                CalorieUnit.CAL -> R.string.calorie_tracker_new_unit_cal
            },
            (portionCalories(portion, dish, servingType)).roundToInt().toString()
        )

        // The description is the unit text and the calorie text, plus the brand only when it is
        // non-empty, all joined with a comma and a space.
        return CalorieTrackerSearchViewState.FoodItem(
            portion = portion,
            portionName = dish.name,
            dishDescription = if (brand.isEmpty()) {
                "$unit, $cuisine"
            } else {
                "$unit, $cuisine, $brand"
            },
        )
    }

    companion object {
        /**
         * Only DishType.LIQUID gets a volume label (ml or fl); every other type gets a weight
         * label (gram or oz). The when is exhaustive over METRIC and IMPERIAL.
         */
        fun unitLabelResId(type: DishType, system: MeasurementSystem): Int = when (system) {
            MeasurementSystem.METRIC -> {
                if (type == DishType.LIQUID) R.string.calorie_tracker_new_unit_ml
                else R.string.calorie_tracker_new_unit_gram
            }
            MeasurementSystem.IMPERIAL -> {
                if (type == DishType.LIQUID) R.string.calorie_tracker_new_unit_fl
                else R.string.calorie_tracker_new_unit_oz
            }
        }
    }
}
