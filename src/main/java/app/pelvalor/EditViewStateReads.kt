package app.pelvalor

import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.Weight
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import format.NumberFormatter
import logging.LoggingDetails
import nutrition.calc.ChangeSetUtils
import java.util.Locale

// The names CalorieTrackerSearchEditViewStateMapper reads the built search slice and helpers by
// (written from that caller): each is the built member of the same meaning.

/** Nothing in the state holds the sheet's edit mode: the sheet opens outside it. */
val ManualSearchState.isEditMode: Boolean get() = false

/** The edited grams per dish key. */
val ManualSearchState.amountOverrides: Map<String, Double> get() = editedAmounts

/** The typed amount texts per dish key. */
val ManualSearchState.rawAmountTexts: Map<String, String> get() = enteredAmounts

/** The portions the search suggested, shown while nothing was picked. */
val ManualSearchState.defaultPortions: List<CalorieTrackerDishPortion> get() = suggestedPortions.orEmpty()

/** The dish keys marked to be taken out. */
val ManualSearchState.selectedIds: List<String> get() = excludedIds

/** How each picked dish came in, by dish id. */
val ManualSearchState.loggingStates: Map<Int, LoggingDetails> get() = logTypes

fun ChangeSetUtils.isSimpleChange(changedKeys: HashSet<Any?>, selectedIds: Set<Any?>): Boolean =
    isSimpleChange(modifiedItems = changedKeys, removedItems = selectedIds)

/** A portion count times a serving's weight: grams. */
operator fun Double.times(weight: Weight): Double = this * weight.grams

fun NumberFormatter.format(number: Number, locale: Locale): String = formatNumber(number, locale)

/**
 * The edit sheet's row form: the dish key, its name, its values, the weight text, the calorie and
 * unit labels, and whether it is checked (marked to be taken out).
 */
operator fun pelvalor.PelvaLorItemProps.Companion.invoke(
    uniqueDishId: String,
    dishDescription: String,
    measure: nutrition.NutritionalValues,
    weight: String,
    caloriesDisplay: String,
    weightUnitDisplay: String,
    isChecked: Boolean,
): pelvalor.PelvaLorItemProps = pelvalor.PelvaLorItemProps(uniqueDishId, dishDescription, measure, weight, caloriesDisplay, weightUnitDisplay, isChecked)
