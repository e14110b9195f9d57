package nutrition.calc

import app.calorietracker.domain.Weight
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.util.Locale
import units.DishWeightConverter

/**
 * Parse user amount input into a [Weight] in grams.
 *
 * Parses a localized numeric string (e.g. "1,5" -> 1.5), converts the parsed value
 * to grams using [DishWeightConverter.toGrams] and returns a [Weight] when valid.
 *
 * @return a [Weight] instance with grams value or null if parsing failed, the input is non-positive
 * or the converted amount exceeds 9999.
 */
fun parseAmount(
    userInput: String,
    locale: Locale,
    measurementSystem: MeasurementSystem,
    dishType: DishType
): Weight? {
    val number = userInput.parseLocalizedNumber(locale) ?: return null
    // A null result here means the text could not be read as a number. Conversion is never
    // attempted in that case.
    if (number <= 0.0) return null

    val amountAsGrams = DishWeightConverter.toGrams(number, measurementSystem, dishType)
    // The 9999 limit applies to the converted grams, not to the number the user typed.
    if (amountAsGrams > 9999.0) return null
    return Weight(amountAsGrams)
}

/** parseAmount under the object its callers name (the calorie tracker effects: AmountParser.parseAmount). */
object AmountParser {
    fun parseAmount(userInput: String, locale: Locale, measurementSystem: MeasurementSystem, dishType: DishType): Weight? =
        nutrition.calc.parseAmount(userInput, locale, measurementSystem, dishType)
}
