/*
 * Reports a refused sale confirmation; its params match the fail event's first fields but have no
 * code or reason, since a refusal carries neither.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class SaleConfirmationRefuseEvent(
    public val saleType: String,
    public val productId: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sale_confirmation_refuse",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
