package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Parameter order differs from SaleConfirmationFailEvent: promocode comes before productId, so
 * pass arguments by name.
 */
data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val promocode: String,
    val productId: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "sale_confirmation_refuse",
    properties = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
        "product_id" to productId
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
