/*
 * Profile-category analytics event for the sale screen with fixed screen_name and sale_type;
 * promocode and productId vary and map to the promocode and product_id params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class SaleScreenSelectTapEvent(
  val promocode: String,
  val productId: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sale_screen_select_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
