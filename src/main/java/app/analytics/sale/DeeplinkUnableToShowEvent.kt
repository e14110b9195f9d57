package app.analytics.sale

import app.analytics.AnalyticsEvent

/**
 * Uses the same label keys as DeeplinkClickEvent with only the action changed, so both split alike
 * by destination.
 */
data class DeeplinkUnableToShowEvent(
    val destination: String,
    val contentId: String,
    val source: String,
) : AnalyticsEvent(
    category = "deeplink",
    action = "deeplink_unable_to_show",
    label = mapOf(
        "screen_name" to "screen_name",
        "destination" to destination,
        "content_id" to contentId,
        "source" to source,
        "link_type" to "general",
    )
) {
    override fun getExtraParams(): List<String> {
        return emptyList()
    }
}
