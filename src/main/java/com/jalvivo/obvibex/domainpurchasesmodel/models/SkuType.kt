package com.jalvivo.obvibex.domainpurchasesmodel.models

/**
 * type of the product in business context meaning
 */
enum class SkuType {
    /**
     * Ordinals are INAPP 0 and SUBSCRIPTION 1.
     */
    INAPP, SUBSCRIPTION
}
