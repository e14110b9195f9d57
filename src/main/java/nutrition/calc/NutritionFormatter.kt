package nutrition.calc

import app.format.NumberFormatter
import app.format2.DecimalTrimmer
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import formatting.LocalizedNumberFormatter
import java.util.Locale
import pelvalor.MealNutritionalInfoProps
import units.DishWeightConverter
import app.locale.formatting.LocalizedStrings
import nutrition.NutritionalValues

/**
 * Build a list of nutritional info items for the given nutritional values.
 *
 * Values are formatted to one decimal place using the provided locale.
 *
 * @param nutritionalValues source nutritional data
 * @param localizationProvider provider for localized string resources
 * @param locale locale used for decimal formatting
 */
fun buildNutritionItems(
    nutritionalValues: NutritionalValues,
    localizationProvider: LocalizedStrings,
    locale: Locale
): List<MealNutritionalInfoProps> = listOf(
    MealNutritionalInfoProps(
        mainText = localizationProvider.getString(R.string.calorie_tracker_new_calories),
        secondaryText = localizationProvider.getString(
            R.string.calorie_tracker_new_unit_kcal,
            NumberFormatter.formatDecimal(nutritionalValues.calories, digits = 1, locale = locale)
        )
    ),
    MealNutritionalInfoProps(
        mainText = localizationProvider.getString(R.string.calorie_tracker_new_carbs),
        secondaryText = localizationProvider.getString(
            R.string.calorie_tracker_macros_grams,
            NumberFormatter.formatDecimal(nutritionalValues.carbs, digits = 1, locale = locale)
        )
    ),
    MealNutritionalInfoProps(
        mainText = localizationProvider.getString(R.string.calorie_tracker_new_fat),
        secondaryText = localizationProvider.getString(
            R.string.calorie_tracker_macros_grams,
            NumberFormatter.formatDecimal(nutritionalValues.fats, digits = 1, locale = locale)
        )
    ),
    MealNutritionalInfoProps(
        mainText = localizationProvider.getString(R.string.calorie_tracker_new_protein),
        secondaryText = localizationProvider.getString(
            R.string.calorie_tracker_macros_grams,
            NumberFormatter.formatDecimal(nutritionalValues.proteins, digits = 1, locale = locale)
        )
    ),
)

/**
 * Format a weight value for display in the given measurement system.
 *
 * The value is converted with [DishWeightConverter.toOunces] and formatted for [locale] with
 * no minimum fraction digits for metric, two for imperial and at most four, then trailing
 * zeros are trimmed.
 *
 * @param d weight value to convert and format
 * @param measurementSystem target measurement system
 * @param dishType dish type (may affect conversions)
 * @param locale locale used for formatting
 */
fun formatWeight(
    d: Double,
    measurementSystem: MeasurementSystem,
    dishType: DishType,
    locale: Locale
): String {
    // This when is an exhaustive expression over MeasurementSystem. Adding a new system fails
    // compilation until it is mapped here and in getUnitLabel.
    val minFraction = when (measurementSystem) {
        // Metric values show no fraction digits unless the value has them. For example, 150.0 is
        // formatted without a decimal part.
        MeasurementSystem.METRIC -> 0
        // Imperial values are padded to at least two fraction digits before trimming.
        MeasurementSystem.IMPERIAL -> 2
    }
    // The fraction limits apply to the value returned by toOunces, not to d itself. Formatting
    // runs first and trimming second, so any padding from minFraction reaches the trimmer. At most
    // four fraction digits are ever produced.
    return DecimalTrimmer.trimTrailingZeros(
        LocalizedNumberFormatter.formatNumber(
            d = DishWeightConverter.toOunces(
                d, measurementSystem, dishType
            ), locale = locale, minFraction = minFraction, maxFraction = 4
        )
    )
}

/**
 * Return the localized unit label for the given measurement system.
 *
 * The returned label is obtained from the provided [LocalizedStrings]. For
 * metric the grams unit is used and imperial maps to ounces.
 */
fun getUnitLabel(measurementSystem: MeasurementSystem, localizationProvider: LocalizedStrings): String =
    when (measurementSystem) {
        // This label must match the unit that formatWeight produces for the same system: metric is
        // shown as grams.
        MeasurementSystem.METRIC -> localizationProvider.getString(R.string.calorie_tracker_new_summary_screen_g)
        // Imperial is shown as ounces, matching the toOunces conversion in formatWeight.
        MeasurementSystem.IMPERIAL -> localizationProvider.getString(R.string.calorie_tracker_new_summary_screen_oz)
    }

/** The form its callers use: `NutritionFormatter.buildNutritionItems(...)`, `.formatWeight(...)`, `.getUnitLabel(...)`. */
object NutritionFormatter {
    fun buildNutritionItems(
        nutritionalValues: NutritionalValues,
        localizationProvider: LocalizedStrings,
        deviceLocale: Locale,
    ): List<MealNutritionalInfoProps> = nutrition.calc.buildNutritionItems(nutritionalValues, localizationProvider, deviceLocale)

    fun formatWeight(weight: Double, measurementSystem: MeasurementSystem, foodType: DishType, locale: Locale): String =
        nutrition.calc.formatWeight(weight, measurementSystem, foodType, locale)

    fun getUnitLabel(measurementSystem: MeasurementSystem, localizationProvider: LocalizedStrings): String =
        nutrition.calc.getUnitLabel(measurementSystem, localizationProvider)
}
