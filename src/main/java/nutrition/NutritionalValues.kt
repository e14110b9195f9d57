package nutrition

/**
 * Calories, carbs, fats and proteins of a dish or meal: the first commit's readers name these
 * values NutritionalValues, which stand as [CalculatedNutritionalValues] (same four values, in
 * the same order).
 */
typealias NutritionalValues = CalculatedNutritionalValues
