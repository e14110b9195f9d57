/*
 * Builds the profile-page "sale_confirmation_success" event with the same fixed screen_name and
 * sale_type as the other sale events. It adds the promocode, product id and revenue forecast, and
 * the forecast is passed as a string, not a number.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: подтверждение оплаты. Свойства события:
 * {"event_name":"sale_confirmation_success","page_name":"profile","properties":{"screen_name":"sale_screen","sale_type":"profile_promocode","promocode":"promocode","product_id":"product_id","revenue_forecast":"revenue_forecast"}}
 */
public data class SaleConfirmationSuccessEvent(
    val promocode: String,
    val productId: String,
    val revenueForecast: String,
) : AnalyticsEvent(
    "profile",
    "sale_confirmation_success",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
