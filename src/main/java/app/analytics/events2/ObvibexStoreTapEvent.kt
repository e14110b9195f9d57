package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * A tap on the store link of the feedback success screen.
 */
data class ObvibexStoreTapEvent(
    val source: String,
    val url: String,
    val userType: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "obvibex_store_tap",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "url" to url,
        "user_type" to userType,
        "activity" to activity,
    )
) {
    override fun tags(): List<String> = emptyList()
}
