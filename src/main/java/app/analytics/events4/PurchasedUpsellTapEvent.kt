/*
 * Builds a "more"-category upsell-tap event: screen_name is fixed to premium_access, and the given
 * destination and content id are added.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class PurchasedUpsellTapEvent(
    val destination: String,
    val contentId: String
) : AnalyticsEvent(
    "more",
    "purchased_upsell_tap",
    mapOf(
        "screen_name" to "premium_access",
        "destination" to destination,
        "content_id" to contentId
    )
) {
    override fun tags(): List<String> = emptyList()
}
