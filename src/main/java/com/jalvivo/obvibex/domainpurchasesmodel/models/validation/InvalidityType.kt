/*
 * Kinds of purchase invalidity, each marked with whether it suggests the purchase may be fake.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.validation

public enum class InvalidityType(public val isPotentiallyFake: Boolean) {
    INVALID_ORDER_ID(true),
    EXPIRED(false),
    PAYMENT_ISSUES(false),
    PRESENCE_NOT_CONFIRMED(true),
    UNKNOWN(false),
}
