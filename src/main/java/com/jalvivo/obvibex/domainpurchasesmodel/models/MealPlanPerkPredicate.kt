/*
 * Tests a map entry of upsell SKUs, returning true only when its perk is MEAL_PLAN; the key is
 * ignored.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

object MealPlanPerkPredicate : (Map.Entry<String, SkuItem.UpsellSku>) -> Boolean {
    override fun invoke(entry: Map.Entry<String, SkuItem.UpsellSku>) =
        entry.value.perk == SkuItem.UpsellPerk.MEAL_PLAN
}
