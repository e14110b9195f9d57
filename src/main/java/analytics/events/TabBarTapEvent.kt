/*
 * Describes the tab_bar_tap event; it sends no screen name param, only the destination and origin
 * tabs.
 */
package analytics.events

import analytics.AnalyticsEvent

data class TabBarTapEvent(
    val toTab: String,
    val fromTab: String
) : AnalyticsEvent(
    "for_me",
    name = "tab_bar_tap",
    params = mapOf(
        "to_tab" to toTab,
        "from_tab" to fromTab
    )
) {
    override fun tags(): List<String> = emptyList()
}
