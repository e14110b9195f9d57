/*
 * EmptyDiet carries no data; each other case wraps one description, and being sealed lets a when
 * over DietTip skip an else branch.
 */
package app.diet2

sealed class DietTip {
    object EmptyDiet : DietTip()
    data class AlternativesForKeto(val description: String) : DietTip()
    data class ShoppingListKeto(val description: String) : DietTip()
    data class ShoppingListTraditional(val description: String) : DietTip()
    data class SensitiveHealthData(val description: String) : DietTip()
    data class MainDietsOnb(val description: String) : DietTip()
    data class General(val description: String) : DietTip()
}
