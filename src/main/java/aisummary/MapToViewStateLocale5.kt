/*
 * Handles focus leaving an amount field. It parses the edited text for the given item id with the
 * locale and converts a positive amount to grams. It then dispatches FieldFocusRemoved with the
 * matching dish and that weight, or with a null weight.
 */
package aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import nutrition.calc.NumberParser
import units.DishWeightConverter
import java.util.Locale

class MapToViewStateLocale5(
    private val viewModel: AiSummaryDependencies,
    private val measurementSystem: MeasurementSystem,
    private val summary: AiSummaryState,
    private val locale: Locale,
) {
    suspend fun invoke(itemId: String) {
        // A missing edit, a null parse result or a value of zero or less all leave the weight
        // null.
        val amount = summary.editedAmounts[itemId]
                ?.let { NumberParser.parseLocalizedNumber(it, locale) }
                    ?.takeIf { it > 0 }
        val weight = amount?.let {
            // Converted for the dish's own type, the type its amount is shown in.
            DishWeightConverter.toGrams(it, measurementSystem, summary.unmodifiedDishes.first { dish -> dish.toDisplayLabel() == itemId }.dishType)
        }

        // first throws NoSuchElementException when no dish label equals itemId, and picks the
        // earliest match if labels repeat.
        val dish = summary.unmodifiedDishes
                .first {
                    it.toDisplayLabel() == itemId
                }

        viewModel.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.FieldFocusRemoved(dish, weight))
    }
}
