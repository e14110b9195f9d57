/*
 * Builds the "bad_connection_popup_view" analytics event in category "expired". Its params are a
 * fixed screen_name of "sale_screen" plus the sale type and product id, and it has no tags.
 */
package app.analytics.sale2

import analytics.AnalyticsEvent

public class BadConnectionPopupViewEvent(
    public val saleType: String,
    public val productId: String,
) : AnalyticsEvent(
    category = "expired",
    name = "bad_connection_popup_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )) {
    /**
     * Two events are equal when saleType and productId match, because the category, name and
     * params are all fixed or built from those two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadConnectionPopupViewEvent) return false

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
        return "BadConnectionPopupViewEvent(saleType=$saleType, productId=$productId)"
    }

    override fun tags(): List<String> = listOf()
}
