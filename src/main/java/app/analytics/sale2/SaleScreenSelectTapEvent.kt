/*
 * Builds the "sale_screen_select_tap" analytics event in category "expired". Its params are a
 * fixed screen_name of "sale_screen" plus the sale type and product id, and it has no tags.
 */
package app.analytics.sale2

import analytics.AnalyticsEvent

public class SaleScreenSelectTapEvent(
    public val saleType: String,
    public val productId: String,
) : AnalyticsEvent(
    category = "expired",
    name = "sale_screen_select_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )) {
    /**
     * Equality, and the matching hashCode below, use only saleType and productId, so two taps on
     * the same product in the same sale type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleScreenSelectTapEvent) return false

        if (saleType != other.saleType) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = saleType.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaleScreenSelectTapEvent(saleType=$saleType, productId=$productId)"
    }

    override fun tags(): List<String> = listOf()
}
