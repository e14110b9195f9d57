/*
 * Wraps a caller-given group, name and properties into an analytics event; one shared preset
 * instance covers the home-screen b2b chat open.
 */
package analytics.events

import analytics.AnalyticsEvent

class FensaRiaOpenEvent(
    eventGroup: String,
    eventName: String,
    properties: Map<String, String>
) : AnalyticsEvent(
    category = eventGroup,
    name = eventName,
    params = properties
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Lets Java code read the preset as a plain static field.
        @JvmField
        val fensaRiaOpenEvent = FensaRiaOpenEvent(
            "for_me",
            "b2b_chat_open",
            mapOf("screen_name" to "home_screen")
        )
    }
}
