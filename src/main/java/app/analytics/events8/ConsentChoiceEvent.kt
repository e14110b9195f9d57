package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category when a consent screen is answered: the event name, where it
 * was answered, the choice (agree or later), the data it covers and the analytics and
 * personalisation states that follow.
 */
data class ConsentChoiceEvent(
    val eventName: String,
    val source: String,
    val choice: String,
    val data: String,
    val analyticsStatus: String,
    val personalisationStatus: String,
) : AnalyticsEvent(
    "consent",
    eventName,
    mapOf(
        "source" to source,
        "choice" to choice,
        "data" to data,
        "analytics_status" to analyticsStatus,
        "personalisation_status" to personalisationStatus,
    )
) {
    override fun tags(): List<String> = emptyList()
}
