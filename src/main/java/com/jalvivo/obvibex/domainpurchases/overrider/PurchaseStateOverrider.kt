/*
 * Holds a settable PurchaseState together with Config, an enum naming five purchase scenarios.
 */
package com.jalvivo.obvibex.domainpurchases.overrider

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState

class PurchaseStateOverrider {
    /**
     * Unset until assigned, so reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var purchaseState: PurchaseState

    enum class Config {
        NO_PURCHASES,
        EXPIRED_PURCHASE,
        LIMITED_MAIN_WEEKS_12_WEB,
        FULL_SUBSCRIPTION_WEB,
        FULL_SUBSCRIPTION_APP,
    }
}
