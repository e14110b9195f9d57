/*
 * Sealed set of promo code failures, expired or out of stock, each passing its reason on as the
 * Throwable message.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.promocode

public sealed class PromoCodeError(open val reason: String) : Throwable(reason) {
    public data class Expired(override val reason: String) : PromoCodeError(reason)
    public data class OutOfStock(override val reason: String) : PromoCodeError(reason)
}
