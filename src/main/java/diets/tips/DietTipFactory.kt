package diets.tips

import app.diet2.DietTip

/**
 * The tip for a category id, as DietsRepositoryImpl maps the back end's categories, with no
 * description: the local diet list has none.
 */
object DietTipFactory {
    fun fromId(id: Int): DietTip = when (id) {
        1 -> DietTip.SensitiveHealthData("")
        2 -> DietTip.General("")
        5 -> DietTip.ShoppingListKeto("")
        6 -> DietTip.ShoppingListTraditional("")
        7 -> DietTip.AlternativesForKeto("")
        else -> DietTip.EmptyDiet
    }
}
