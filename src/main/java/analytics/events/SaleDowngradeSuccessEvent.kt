/*
 * Describes the sale_downgrade_success event; screen name and sale type are fixed, so only the
 * product id differs between instances.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SaleDowngradeSuccessEvent(
    val productId: String
) : AnalyticsEvent(
    "for_me",
    name = "sale_downgrade_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "subscription_downgrade",
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
