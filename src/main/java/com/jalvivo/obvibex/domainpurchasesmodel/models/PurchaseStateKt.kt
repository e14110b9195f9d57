/*
 * Extension helpers that answer questions about a PurchaseState. Most of them flatten the state
 * into its purchase items with getPurchaseItems and then test flags on each item's details. A
 * state that has no listed purchases yields an empty list, so those checks return false.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

/**
 * Returns the billing period of the first item that is both active and orderless. It returns null
 * when the state is not a Purchase, when its purchases are null, or when no item matches.
 */
fun PurchaseState.getActiveSubscriptionId(): Int? {
    val purchase = (this as? PurchaseState.Purchase) ?: return null
    return purchase.purchases
        ?.firstOrNull { (it.details.isActive && it.details.isOrderless) }
        ?.details?.billingPeriod
}

fun PurchaseState.getPurchaseItems(): List<PurchaseItem> {
    val result = mutableListOf<PurchaseItem>()
    // Only the listed Purchase subtypes and Expired contribute items. Any other state takes the
    // else branch and returns the empty list.
    return when (this) {
        is PurchaseState.Purchase.Product -> result + purchases
        is PurchaseState.Purchase.Subscription -> result + purchases
        is PurchaseState.Purchase.FullSubscription -> result + purchases
        is PurchaseState.Purchase.LimitedSubscription -> result + purchases
        is PurchaseState.Expired -> result + purchases
        else -> result
    }
}

fun PurchaseState.hasActiveAiSubscription(): Boolean = getPurchaseItems().any {
    // The AI SKU ids are rebuilt for every item tested, and only plans whose custom type is AI_CT
    // are kept. An item counts when its product id is among them and it is active.
    val aiSkuIds = listOf(
        SkuItem.Subscription.AiPlanOne.instance,
        SkuItem.Subscription.AiPlanTwo.instance
    ).filter { it.customType == SkuItem.Subscription.CustomSubscriptionType.AI_CT }.map { it.skuId }
    aiSkuIds.contains(it.details.productId) && it.details.isActive
}

fun PurchaseState.hasMainPurchase(): Boolean = when (this) {
    is PurchaseState.Purchase -> {
        getPurchaseItems().any {
            it.details.isOrderless && it.details.isActive && it.details.group == PurchaseGroup.MAIN
        }
    }
    else -> false
}

fun PurchaseState.isPurchase(): Boolean = when (this) {
    is PurchaseState.NoPurchases -> false
    is PurchaseState.Purchase -> true
    is PurchaseState.Expired -> false
}

/**
 * Every Purchase subtype except LimitedSubscription gives true; for example, a Product state gives
 * true.
 */
fun PurchaseState.isNonLimitedPurchase(): Boolean = when (this) {
    is PurchaseState.NoPurchases -> false
    is PurchaseState.Expired -> false
    else -> this !is PurchaseState.Purchase.LimitedSubscription
}

fun PurchaseState?.isFullOrSubscriptionState(): Boolean = when (this) {
    is PurchaseState.Purchase.FullSubscription,
    is PurchaseState.Purchase.Subscription,
    is PurchaseState.Purchase.LimitedSubscription,
    is PurchaseState.Expired -> {
        // The elvis fallback only covers the nullable receiver type. A null state goes to else and
        // gives false.
        this?.hasActiveTrial() ?: false
    }
    else -> false
}

/**
 * Product states are true at once. For Expired and other Purchase states, an item counts when it
 * is active and its product id belongs to a catalog entry that is not a SubscriptionSku.
 */
fun PurchaseState.hasActiveProduct(): Boolean = when (this) {
    is PurchaseState.Purchase.Product -> true
    is PurchaseState.Expired,
    is PurchaseState.Purchase -> {
        getPurchaseItems()
            .any {
                // The id set is rebuilt from the catalog for each item checked.
                it.details.isActive && SkuItem.SkuCatalog.associateById()
                    .asSequence()
                    .filter { entry -> entry.value !is SkuItem.SubscriptionSku }
                    .map { entry -> entry.key }
                    .toHashSet()
                    .contains(it.details.productId)
            }
    }
    else -> false
}

/**
 * True when any item is orderless, whether it is active or not.
 */
fun PurchaseState.hasAutoRenew(): Boolean = getPurchaseItems().any {
    it.details.isOrderless
}

fun PurchaseState.hasActiveTrial(): Boolean = getPurchaseItems().any {
    it.details.isAdditionalPurchase && it.details.isActive
}

fun PurchaseState.hasTrial(): Boolean = getPurchaseItems().any {
    it.details.isAdditionalPurchase
}

/**
 * The purchase items that are active now, in the state's order (the upsell mapper's trial check).
 * Written from its caller alone.
 */
fun PurchaseState.activePurchases(): List<PurchaseItem> = getPurchaseItems().filter { it.details.isActive }
