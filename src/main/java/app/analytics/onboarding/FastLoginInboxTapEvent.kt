/*
 * Defines one shared onboarding event for the fast login inbox tap. It is built once in the
 * companion object and passes one screen_name entry to AnalyticsEvent.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

class FastLoginInboxTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        // The screen value here is fast_login_link, not the fast_login screen used by the continue
        // tap.
        private const val ORIGINAL_SCREEN_NAME = "fast_login_link"

        @JvmField
        val fastLoginInboxTap = FastLoginInboxTapEvent(
            category = CATEGORY,
            name = "fast_login_inbox_tap",
            params = mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME)
        )
    }
}
