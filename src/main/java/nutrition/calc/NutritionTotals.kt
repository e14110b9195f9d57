package nutrition.calc

import app.format.NumberFormatter
import pelvalor.PelvaLorItemProps
import nutrition.NutritionalValues

/**
 * Calculate total nutrition for the provided meal edit items.
 *
 * Considers only items that are not marked as deleted and returns a [NutritionalValues]
 * instance with calories clamped to 1..9999 and the other values rounded to one fractional digit.
 */
fun sumNutrition(items: ArrayList<PelvaLorItemProps>): NutritionalValues {
    // Deleted items are dropped once here, so every total below ignores them.
    val validItems = items.filterNot { it.isDeleted }

    val rawCalories = validItems.sumOf { it.weight.calories }
    // Only calories are clamped. For example, an empty or all-deleted list sums to 0 and is shown
    // as 1.
    val displayCalories = when {
        rawCalories > 9999 -> 9999.0
        rawCalories < 1.0 -> 1.0
        else -> rawCalories
    }

    val sumCarbs = validItems.sumOf { it.weight.carbs }
    val sumFats = validItems.sumOf { it.weight.fats }
    val sumProteins = validItems.sumOf { it.weight.proteins }

    // Calories are not rounded. Carbs, fats and proteins are rounded half-up to one digit, for
    // example 12.25 becomes 12.3.
    return NutritionalValues(
        calories = displayCalories,
        carbs = NumberFormatter.roundHalfUp(sumCarbs, scale = 1),
        fats = NumberFormatter.roundHalfUp(sumFats, scale = 1),
        proteins = NumberFormatter.roundHalfUp(sumProteins, scale = 1)
    )
}

/** The form its callers use: `NutritionTotals.sumNutrition(items)`. */
object NutritionTotals {
    fun sumNutrition(items: List<PelvaLorItemProps>): NutritionalValues = nutrition.calc.sumNutrition(ArrayList(items))
}
