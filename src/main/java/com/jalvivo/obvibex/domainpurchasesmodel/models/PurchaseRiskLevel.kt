/*
 * Ranks seven risk levels by priority, from 7 for BLACK down to 1 for WHITE. Cancelling a
 * subscription is allowed only at INFLUENCE (priority 5) and above.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class PurchaseRiskLevel(
    val priority: Int,
    val isCancelSubscriptionAllowed: Boolean,
) {
    BLACK(priority = 7, isCancelSubscriptionAllowed = true),
    DAMAGE(priority = 6, isCancelSubscriptionAllowed = true),
    INFLUENCE(priority = 5, isCancelSubscriptionAllowed = true),
    HIGH(priority = 4, isCancelSubscriptionAllowed = false),
    NORMAL(priority = 3, isCancelSubscriptionAllowed = false),
    LOW(priority = 2, isCancelSubscriptionAllowed = false),
    WHITE(priority = 1, isCancelSubscriptionAllowed = false),
}
