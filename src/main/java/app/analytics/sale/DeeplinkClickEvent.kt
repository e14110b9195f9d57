/*
 * Builds the deeplink_click analytics event from the caller's destination, content id and source,
 * adding a fixed screen_name value and the general link type.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class DeeplinkClickEvent(
    val destination: String,
    val contentId: String,
    val source: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "deeplink_click",
    params = mapOf(
        "screen_name" to "screen_name",
        "destination" to destination,
        "content_id" to contentId,
        "source" to source,
        "link_type" to "general",
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
