/*
 * Defines one shared onboarding event for viewing the fail popup on the free_login screen. It is
 * built once in the companion object with fixed values.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

class FailPopupViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "free_login"

        // @JvmField lets Java callers read this as a plain static field rather than through a
        // companion getter.
        @JvmField
        val failPopupView = FailPopupViewEvent(
            category = CATEGORY,
            name = "fail_popup_view",
            params = mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME)
        )
    }
}
