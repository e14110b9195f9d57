/*
 * Holds calorie and macronutrient amounts computed for one portion of a dish.
 */
package nutrition

public data class CalculatedNutritionalValues(
    public val calories: Double,
    public val carbs: Double,
    public val fats: Double,
    public val proteins: Double,
)
