package bandevents

import analytics.AnalyticsEvent

/**
 * The band details' message after a refresh: whether it was an error and its text ("none" unless an error).
 */
data class HealthStatusEvent(
    val isError: String,
    val message: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_health_status",
    params = mapOf(
        "screen_name" to "band_info",
        "is_error" to isError,
        "message" to message,
    )
) {
    override fun tags(): List<String> = emptyList()
}
