package analytics.events

import analytics.AnalyticsEvent

/**
 * screen_name is always sale_screen; saleType and productId are passed through unchanged.
 */
data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    eventGroup = "for_me",
    eventName = "bad_connection_popup_view",
    properties = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    override fun destinations(): List<String> = emptyList()
}
