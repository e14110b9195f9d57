package app.analytics.sale

import app.analytics.AnalyticsEvent

/**
 * Views carry only sale_type; getExtraParams always returns an empty list.
 */
data class SaleScreenViewEvent(
    val saleType: String,
) : AnalyticsEvent(
    category = "deeplink",
    action = "sale_screen_view",
    label = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun getExtraParams(): List<String> {
        return emptyList()
    }
}
