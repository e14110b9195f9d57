/*
 * Builds the deeplink_unable_to_show analytics event with the same parameter keys and fixed values
 * as DeeplinkClickEvent. Only the event name differs, and no tags are attached.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class DeeplinkUnableToShowEvent(
    val destination: String,
    val contentId: String,
    val source: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "deeplink_unable_to_show",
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
