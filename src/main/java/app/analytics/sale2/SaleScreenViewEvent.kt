/*
 * Builds the "sale_screen_view" analytics event in category "expired", identified by saleType
 * alone and with no tags.
 */
package app.analytics.sale2

import priviza.analytics.EventParams
import analytics.AnalyticsEvent

/**
 * The first params entry comes from EventParams.pair with saleType and the defaults "screen_name"
 * and "sale_screen". After it, "sale_type" always maps to saleType, and mapOf keeps the later
 * value on a duplicate key.
 */
public class SaleScreenViewEvent(
    public val saleType: String,
) : AnalyticsEvent(
    category = "expired",
    name = "sale_screen_view",
    params = mapOf(
        EventParams.pair(value = saleType, param = "saleType", defaultKey = "screen_name",
            defaultValue = "sale_screen"),
        "sale_type" to saleType
    )) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleScreenViewEvent) return false

        if (saleType != other.saleType) return false

        return true
    }

    override fun hashCode(): Int {
        return saleType.hashCode()
    }

    override fun toString(): String {
        return "SaleScreenViewEvent(saleType=$saleType)"
    }

    override fun tags(): List<String> = listOf()
}
