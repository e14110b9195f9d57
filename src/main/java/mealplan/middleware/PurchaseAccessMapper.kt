/*
 * Maps a purchase state to a meal plan access level by checking rules in priority order, and the
 * first match wins.
 */
package mealplan.middleware

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveProduct
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasTrial
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel

internal object PurchaseAccessMapper {

    fun toAccessLevel(purchaseState: PurchaseState): MealPlanAccessLevel {
        val isAnyPurchase = purchaseState is PurchaseState.Purchase
        val isFullPurchase = purchaseState is PurchaseState.Purchase.FullSubscription
        val hasActiveProduct = purchaseState.hasActiveProduct()

        // Auto-renewing purchases get full access when they are main upsells, non-limited or past their trial
        return when {
            // The safe cast yields null for any other subtype, so this rule matches only limited
            // subscriptions. Order matters: a full subscription without auto-renew still reaches
            // FULL_ACCESS below, while an auto-renewing limited trial that is neither a main
            // upsell nor non-limited falls through to MEALS_ACCESS or LIMITED_ACCESS.
            isAnyPurchase && purchaseState.hasAutoRenew() && (purchaseState as? PurchaseState.Purchase.LimitedSubscription)?.upsellType == SkuItem.UpsellType.MAIN -> MealPlanAccessLevel.FULL_ACCESS
            isAnyPurchase && purchaseState.hasAutoRenew() && purchaseState.isNonLimitedPurchase() -> MealPlanAccessLevel.FULL_ACCESS
            isAnyPurchase && purchaseState.hasAutoRenew() && !purchaseState.hasTrial() -> MealPlanAccessLevel.FULL_ACCESS
            isFullPurchase -> MealPlanAccessLevel.FULL_ACCESS
            // This check comes before isAnyPurchase, so a purchase with an active product gets
            // MEALS_ACCESS rather than LIMITED_ACCESS.
            hasActiveProduct -> MealPlanAccessLevel.MEALS_ACCESS
            isAnyPurchase -> MealPlanAccessLevel.LIMITED_ACCESS
            else -> MealPlanAccessLevel.NO_ACCESS
        }
    }
}
