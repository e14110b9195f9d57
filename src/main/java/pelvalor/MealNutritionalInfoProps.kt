package pelvalor

/**
 * Property class for a ui row showing a nutritional value by its name
 */
data class MealNutritionalInfoProps(
    val name: String,
    val value: String
)
