/*
 * Builds the profile-page "sale_confirmation_refuse" event. Like the fail and success sale events,
 * it fixes screen_name to "sale_screen" and sale_type to "profile_promocode". Only the promocode
 * and product id vary.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: отказ от подтверждения оплаты. Свойства события:
 * {"event_name":"sale_confirmation_refuse","page_name":"profile","properties":{"screen_name":"sale_screen","sale_type":"profile_promocode","promocode":"promocode","product_id":"product_id"}}
 */
public data class SaleConfirmationRefuseEvent(
    val promocode: String,
    val productId: String,
) : AnalyticsEvent(
    "profile",
    "sale_confirmation_refuse",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode,
        "product_id" to productId,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
