package pelvalor

/**
 * Property class for a ui row showing a nutritional value by its name
 */
data class MealNutritionalInfoProps(
    val name: String,
    val value: String
) {
    /** The name the meal editor's nutrient rows (app.weightinput.MealValuesRow) read it by. */
    val title: String get() = name

    /** The form NutritionFormatter builds it in: the value's name as main text, the value as secondary text. */
    companion object {
        operator fun invoke(mainText: String, secondaryText: String): MealNutritionalInfoProps =
            MealNutritionalInfoProps(name = mainText, value = secondaryText)
    }
}
