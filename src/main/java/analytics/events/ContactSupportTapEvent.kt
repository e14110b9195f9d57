/*
 * Defines the home-screen contact-support tap event and a shared preset instance, so callers can
 * reuse the same fixed values without rebuilding them.
 */
package analytics.events

import analytics.AnalyticsEvent

class ContactSupportTapEvent(source: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(source, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Java callers read this as a plain static field, and the public constructor still lets
        // code build other instances.
        @JvmField
        val INSTANCE: ContactSupportTapEvent = ContactSupportTapEvent(
            source = "for_me",
            name = "contact_support_tap",
            params = mapOf(
                "screen_name" to "home_screen"
            )
        )
    }
}
