/*
 * Decides for each PurchaseSource whether it counts as an upsell, backing
 * PurchaseSource.isUpsellSource.
 */
package com.jalvivo.obvibex.common.sources

internal fun UpsellTagProvider(type: PurchaseSource): Boolean {
    return when (type) {
        // Only these eight constants return true; any other constant, including any added later,
        // falls to else and returns false.
        PurchaseSource.TODAY_UPSELL,
        PurchaseSource.EXPIRED_UPSELL,
        PurchaseSource.TRAININGS_UPSELL,
        PurchaseSource.DISH_DETAILS_UPSELL,
        PurchaseSource.MEAL_PLAN_DETAILS_UPSELL,
        PurchaseSource.APP_LAUNCH_UPSELL,
        PurchaseSource.FINISHED_MEAL_PLAN_UPSELL,
        PurchaseSource.LIMITED_OFFER_UPSELL -> true
        else -> false
    }
}
