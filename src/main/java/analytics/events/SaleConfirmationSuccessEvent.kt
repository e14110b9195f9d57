/*
 * Records a successful sale confirmation on "sale_screen". The sale type, product id and revenue
 * forecast are passed as strings and placed into params without conversion.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val productId: String,
    val revenueForecast: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "sale_confirmation_success",
        params =
            mapOf(
                "screen_name" to "sale_screen",
                "sale_type" to saleType,
                "product_id" to productId,
                "revenue_forecast" to revenueForecast,
            ),
    ) {
    override fun tags(): List<String> = emptyList()
}
