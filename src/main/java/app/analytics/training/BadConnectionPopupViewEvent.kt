/*
 * Describes the trainings event bad_connection_popup_view, sent with the fixed screen name
 * sale_screen and the sale type and product id passed in. Its equals, hashCode and toString look
 * only at those two values, so two instances built from equal strings count as the same event.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String
) : AnalyticsEvent(
    category = "trainings",
    name = "bad_connection_popup_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()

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
}
