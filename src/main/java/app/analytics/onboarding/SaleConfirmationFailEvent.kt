/*
 * Logs a failed sale confirmation on the sale screen; all five caller strings, including
 * promocode, code and reason, go into params beside the fixed screen_name, and no tags are added.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val promocode: String,
    val code: String,
    val reason: String
) : AnalyticsEvent(
    name = "sale_confirmation_fail",
    category = "onboarding",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "promocode" to promocode,
        "code" to code,
        "reason" to reason
    )
) {
    override fun tags(): List<String> = emptyList()
}
