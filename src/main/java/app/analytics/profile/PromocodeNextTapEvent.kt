/*
 * Reports a next tap on promocode_screen and sends the promocode string under the promocode key;
 * the screen name is fixed, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PromocodeNextTapEvent(
    val promocode: String,
) : AnalyticsEvent(
    category = "profile",
    name = "promocode_next_tap",
    params = mapOf(
        "screen_name" to "promocode_screen",
        "promocode" to promocode,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
