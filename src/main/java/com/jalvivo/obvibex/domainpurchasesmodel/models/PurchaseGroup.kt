package com.jalvivo.obvibex.domainpurchasesmodel.models

/**
 * Six purchase groups, with NONE declared last; ordinals follow declaration order.
 */
enum class PurchaseGroup {
    FULL,
    MAIN,
    ADDITIONAL,
    WEB_CONSUMABLE,
    PREMIUM_PACK,
    NONE,
}
