/*
 * Defines the analytics event for the support tap on the ai_companion_info screen, with no tags.
 * Callers can use the prebuilt instance, though the constructor still accepts other values.
 */
package priviza.analytics

import analytics.AnalyticsEvent

class PriviZaSupportTapEvent(
    eventCategory: String,
    eventAction: String,
    eventParams: Map<String, String>
) : AnalyticsEvent(
    category = eventCategory,
    name = eventAction,
    params = eventParams
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField exposes the shared instance to Java as a static field without a getter.
        @JvmField
        val instance = PriviZaSupportTapEvent(
            eventCategory = "ai_companion",
            eventAction = "ai_companion_support_tap",
            eventParams = mapOf("screen_name" to "ai_companion_info"),
        )
    }
}
