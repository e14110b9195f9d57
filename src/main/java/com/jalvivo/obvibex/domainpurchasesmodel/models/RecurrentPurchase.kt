/*
 * Ranks three recurrence states by priority, with EXISTS highest at 3.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class RecurrentPurchase(
    val priority: Int,
) {
    EXISTS(priority = 3),
    OLD_USER(priority = 2),
    NOT_EXISTS(priority = 1)
}
