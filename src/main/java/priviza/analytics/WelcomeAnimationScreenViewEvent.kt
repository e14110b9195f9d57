package priviza.analytics

import analytics.AnalyticsEvent

/**
 * Event with fixed category, action and params, sent through the shared `instance`.
 */
class WelcomeAnimationScreenViewEvent(
    eventCategory: String,
    eventAction: String,
    eventParams: Map<String, String>
) : AnalyticsEvent(
    eventCategory = eventCategory,
    eventAction = eventAction,
    eventParams = eventParams
) {
    override val requiredKeys: List<String>
        get() = emptyList()

    companion object {
        // Exposed as a static Java field, and every caller gets this same object.
        @JvmField
        val instance = WelcomeAnimationScreenViewEvent(
            eventCategory = "ai_companion",
            eventAction = "welcome_animation_screen_view",
            eventParams = mapOf("screen_name" to "welcome_animation"),
        )
    }
}
