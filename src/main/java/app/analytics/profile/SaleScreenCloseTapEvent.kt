/*
 * Profile-category analytics event for closing the sale screen; screen_name and sale_type are
 * fixed, so promocode is the only value that varies between instances.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class SaleScreenCloseTapEvent(
  val promocode: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sale_screen_close_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "profile_promocode",
        "promocode" to promocode
    )
) {
    override fun tags(): List<String> = emptyList()
}
