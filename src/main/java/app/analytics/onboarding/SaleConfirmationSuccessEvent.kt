/*
 * Builds an onboarding event for a successful sale confirmation. It carries the same sale_screen,
 * sale type, promocode and product id entries as the refuse event, plus revenue_forecast.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val promocode: String,
    val productId: String,
    val revenueForecast: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(
        ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME,
        SALE_TYPE_KEY to saleType,
        PROMOCODE_KEY to promocode,
        PRODUCT_ID_KEY to productId,
        REVENUE_FORECAST_KEY to revenueForecast
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "sale_confirmation_success"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "sale_screen"

        private const val SALE_TYPE_KEY = "sale_type"
        private const val PROMOCODE_KEY = "promocode"
        private const val PRODUCT_ID_KEY = "product_id"
        private const val REVENUE_FORECAST_KEY = "revenue_forecast"
    }
}
