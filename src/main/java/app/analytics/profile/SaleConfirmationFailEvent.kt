/*
 * Builds the profile-page "sale_confirmation_fail" event for a failed promocode sale. screen_name
 * is fixed to "sale_screen" and sale_type to "profile_promocode". The caller supplies the
 * promocode, product id, error code and reason as strings.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: экран оплаты с ошибкой. Свойства события:
 * {"event_name":"sale_confirmation_fail","page_name":"profile","properties":{"screen_name":"sale_screen","sale_type":"profile_promocode","promocode":"promocode","product_id":"product_id","code":"code","reason":"reason"}}
 */
public data class SaleConfirmationFailEvent(
    val promocode: String,
    val productId: String,
    val code: String,
    val reason: String,
) : AnalyticsEvent(
    "profile",
    "sale_confirmation_fail",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode,
        "product_id" to productId,
        "code" to code,
        "reason" to reason,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
