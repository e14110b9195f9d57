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
    val isDeleted: Boolean
)
