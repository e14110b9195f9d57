/*
 * Records the user refusing a subscription downgrade. It uses the same fixed screen and sale_type
 * values as the downgrade failure event, and only the product id varies.
 */
package analytics.events

import analytics.AnalyticsEvent

    data class SaleDowngradeRefuseEvent(
        val productId: String,
    ) :
        AnalyticsEvent(
            category = "for_me",
            name = "sale_downgrade_refuse",
            params =
                mapOf(
                    "screen_name" to "sale_screen",
                    "sale_type" to "subscription_downgrade",
                    "product_id" to productId,
                ),
        ) {
        override fun tags(): List<String> = emptyList()
    }
