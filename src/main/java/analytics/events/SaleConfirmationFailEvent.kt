/*
 * Reports a failed sale confirmation with four caller strings (sale type, product id, code and
 * reason), each sent under a snake_case param key.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Because code is a String, a numeric failure code has to be converted to text by the caller
 * before construction.
 */
public data class SaleConfirmationFailEvent(
    public val saleType: String,
    public val productId: String,
    public val code: String,
    public val reason: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
