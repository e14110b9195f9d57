package app.analytics.training

import analytics.AnalyticsEvent

/**
 * The let ignores saleType, so screen_name is always "sale_screen".
 */
data class SaleScreenViewEvent(
    val saleType: String
) : AnalyticsEvent(
    eventGroup = "trainings",
    eventCode = "sale_screen_view",
    parameters =
    mapOf(
        "screen_name" to saleType.let { "sale_screen" },
        "sale_type" to saleType
    )
) {
    override fun destinations(): List<String> = emptyList()
}
