package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category when a consent is given or switched: the event name, the data
 * it covers, its type (analytics or personalization), the new status and where it was changed.
 * A consent given with only its analytics key is sent under that key, switched on.
 */
data class ConsentEvent(
    val eventName: String,
    val data: String = "",
    val type: String = "",
    val status: String = "on",
    val source: String = "",
) : AnalyticsEvent(
    "consent",
    eventName,
    mapOf("data" to data, "type" to type, "status" to status, "source" to source)
) {
    override fun tags(): List<String> = emptyList()
}
