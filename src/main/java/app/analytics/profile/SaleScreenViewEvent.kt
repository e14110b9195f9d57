/*
 * Profile-category analytics event that shares the sale screen's fixed screen_name and sale_type
 * params, with the caller's promocode as the only variable value.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class SaleScreenViewEvent(
  val promocode: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sale_screen_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode,
    )
) {
    override fun tags(): List<String> = emptyList()
}
