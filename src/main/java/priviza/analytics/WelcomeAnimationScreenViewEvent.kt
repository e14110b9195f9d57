/*
 * Defines the analytics event for viewing the welcome animation screen, with no tags. Callers can
 * use the prebuilt instance, though the constructor still accepts any category, action or
 * parameters.
 */
package priviza.analytics

import analytics.AnalyticsEvent

class WelcomeAnimationScreenViewEvent(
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
        val instance = WelcomeAnimationScreenViewEvent(
            eventCategory = "ai_companion",
            eventAction = "welcome_animation_screen_view",
            eventParams = mapOf("screen_name" to "welcome_animation"),
        )
    }
}
