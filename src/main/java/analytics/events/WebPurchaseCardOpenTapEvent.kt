/*
 * Builds the for_me event for opening a web purchase card on home_screen, sending card number,
 * destination and content id as given.
 */
package analytics.events

import analytics.AnalyticsEvent

data class WebPurchaseCardOpenTapEvent(
    val cardNumber: String,
    val destination: String,
    val contentId: String,
) : AnalyticsEvent(
    category = "for_me",
    name = "web_purchase_card_open_tap",
    params = mapOf(
        "screen_name" to "home_screen",
        "card_number" to cardNumber,
        "destination" to destination,
        "content_id" to contentId
    )
) {
    override fun tags(): List<String> = emptyList()
}
