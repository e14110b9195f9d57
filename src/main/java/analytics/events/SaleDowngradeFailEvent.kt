package analytics.events

import analytics.AnalyticsEvent

/**
 * The screen and sale_type are fixed to "sale_screen" and "subscription_downgrade". Only the
 * product id, the failure code and its reason come from the caller.
 */
data class SaleDowngradeFailEvent(
    val productId: String,
    val code: String,
    val reason: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "sale_downgrade_fail",
        params =
            mapOf(
                "screen_name" to "sale_screen",
                "sale_type" to "subscription_downgrade",
                "product_id" to productId,
                "code" to code,
                "reason" to reason,
            ),
    ) {
    override fun tags(): List<String> = emptyList()
}
