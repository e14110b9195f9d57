/*
 * Builds the "sale_confirmation_success" analytics event in category "expired". Its params are a
 * fixed screen_name of "sale_screen" plus the sale type, product id and revenue forecast, and it
 * has no tags.
 */
package app.analytics.sale2

import analytics.AnalyticsEvent

/**
 * revenueForecast is a String that goes into params as given, so the caller must format it.
 */
public class SaleConfirmationSuccessEvent(
    public val saleType: String,
    public val productId: String,
    public val revenueForecast: String,
) : AnalyticsEvent(
    category = "expired",
    name = "sale_confirmation_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast
    )) {
    /**
     * All three properties count, so two successes that differ only in revenueForecast are
     * distinct events.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleConfirmationSuccessEvent) return false

        if (saleType != other.saleType) return false
        if (productId != other.productId) return false
        if (revenueForecast != other.revenueForecast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = saleType.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + revenueForecast.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaleConfirmationSuccessEvent(saleType=$saleType, productId=$productId, revenueForecast=$revenueForecast)"
    }

    override fun tags(): List<String> = listOf()
}
