/*
 * Builds the "sale_confirmation_fail" analytics event in category "expired". Its params are a
 * fixed screen_name of "sale_screen" plus the sale type, product id, code and reason, and it has
 * no tags.
 */
package app.analytics.sale2

import analytics.AnalyticsEvent

public class SaleConfirmationFailEvent(
    public val saleType: String,
    public val productId: String,
    public val code: String,
    public val reason: String,
) : AnalyticsEvent(
    category = "expired",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason
    )) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleConfirmationFailEvent) return false

        if (saleType != other.saleType) return false
        if (productId != other.productId) return false
        if (code != other.code) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Folds the four properties together in declaration order with the usual 31 multiplier, the
     * same fields equals compares, so equal events hash alike. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = saleType.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaleConfirmationFailEvent(saleType=$saleType, productId=$productId, code=$code, reason=$reason)"
    }

    override fun tags(): List<String> = listOf()
}
