/*
 * Describes the sub_cancel_reasons_next_tap event, fixing the screen name to help_screen and
 * sending the chosen reason.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SubCancelReasonsNextTapEvent(
    val reason: String
) : AnalyticsEvent(
    "for_me",
    name = "sub_cancel_reasons_next_tap",
    params = mapOf(
        "screen_name" to "help_screen",
        "reason" to reason
    )
) {
    override fun tags(): List<String> = emptyList()
}
