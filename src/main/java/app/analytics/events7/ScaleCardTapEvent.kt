/*
 * Builds a "scale" analytics event named scale_card_tap, whose params hold the fixed screen name
 * scale_details and the caller's card type and value; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleCardTapEvent(
    val type: String,
    val value: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_card_tap",
    params = mapOf(
        "screen_name" to "scale_details",
        "type" to type,
        "value" to value,
    )
) {
    override fun tags(): List<String> = emptyList()
}
