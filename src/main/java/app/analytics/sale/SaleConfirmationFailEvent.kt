/*
 * Builds the sale_confirmation_fail analytics event for the sale screen. It carries the sale type,
 * product id and the failure's code and reason, all passed through as strings.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val code: String,
    val reason: String, // причина ошибки
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
