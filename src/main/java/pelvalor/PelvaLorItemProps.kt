package pelvalor

import nutrition.NutritionalValues

/**
 * Property class for a ui row of an edited meal item: name, weight, amount, calories and deleted state
 */
data class PelvaLorItemProps(
    val uniqueId: String,
    val name: String,
    val weight: NutritionalValues,
    val amount: String,
    val calories: String,
    val suffix: String,
    val isDeleted: Boolean,
    /** The dish's nutrient rows (calories, carbs, fats, proteins) under its weight (PelvaLorBlock). */
    val mealValues: List<MealNutritionalInfoProps> = emptyList(),
) {
    /** The names the meal editor's block (app.weightinput.PelvaLorBlock) reads them by. */
    val id: String get() = uniqueId
    val value: String get() = amount
    val isRemoved: Boolean get() = isDeleted

    companion object {
        /**
         * The form the AI summary's mapper builds a row in: its dish key, name, values, typed
         * amount, calorie and unit labels, and whether it is selected (marked to be taken out).
         */
        operator fun invoke(
            id: String,
            name: String,
            nutritionalValues: NutritionalValues,
            amount: String,
            calorieLabel: String,
            unitLabel: String,
            selected: Boolean,
            mealValues: List<MealNutritionalInfoProps> = emptyList(),
        ): PelvaLorItemProps = PelvaLorItemProps(id, name, nutritionalValues, amount, calorieLabel, unitLabel, selected, mealValues)
    }
}
