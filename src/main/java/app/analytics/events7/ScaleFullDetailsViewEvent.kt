/*
 * Builds a "scale" analytics event named scale_full_details_view. Unlike most events here, the
 * screen name comes from the caller rather than being fixed, and the params add the value, text
 * value and interaction strings; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleFullDetailsViewEvent(
    val screenName: String,
    val value: String,
    val textValue: String,
    val interaction: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_full_details_view",
    params = mapOf(
        "screen_name" to screenName,
        "value" to value,
        "text_value" to textValue,
        "interaction" to interaction,
    )
) {
    override fun tags(): List<String> = emptyList()
}
