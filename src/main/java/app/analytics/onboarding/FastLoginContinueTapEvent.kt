/*
 * Defines one shared onboarding event for the fast login continue tap. It is created once with a
 * fixed category, event name and screen_name parameter.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * The constructor is public, so other instances can carry any values, but the shared instance
 * below uses only these constants.
 */
class FastLoginContinueTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "fast_login"

        @JvmField
        val fastLoginContinueTap = FastLoginContinueTapEvent(
            category = CATEGORY,
            name = "fast_login_continue_tap",
            params = mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME)
        )
    }
}
